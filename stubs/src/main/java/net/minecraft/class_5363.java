// Stand-in for Minecraft's DimensionOptions (intermediary class_5363): a level's dimension type and its flat generator, as a dimension JSON file gives them.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public record class_5363(class_2960 dimensionType, List<class_2248> layers, class_2960 biome) {
    /** Reads {@code {"type": ..., "generator": {"type": "minecraft:flat", "settings": {"layers": [...], "biome": ...}}}}. */
    public static class_5363 fromJson(JsonObject json) {
        JsonObject generator = json.getAsJsonObject("generator");
        if (!generator.get("type").getAsString().equals("minecraft:flat")) {
            throw new IllegalArgumentException("Only flat generators are supported here, not " + generator.get("type"));
        }
        JsonObject settings = generator.getAsJsonObject("settings");
        List<class_2248> layers = new ArrayList<>();
        for (JsonElement layer : settings.getAsJsonArray("layers")) {
            class_2248 block = class_7923.field_41175.method_10223(new class_2960(layer.getAsJsonObject().get("block").getAsString()));
            for (int i = 0; i < layer.getAsJsonObject().get("height").getAsInt(); i++) layers.add(block);
        }
        class_2960 biome = new class_2960(settings.has("biome") ? settings.get("biome").getAsString() : "plains");
        return new class_5363(new class_2960(json.get("type").getAsString()), layers, biome);
    }
}
