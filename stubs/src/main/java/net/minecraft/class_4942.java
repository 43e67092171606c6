// Stand-in for Minecraft's Model (intermediary class_4942): a parent model and the texture slots a model file built on it must fill.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;

public class class_4942 {
    private final class_2960 parent;
    private final List<String> requiredTextures;

    public class_4942(class_2960 parent, String... requiredTextures) {
        this.parent = parent;
        this.requiredTextures = List.of(requiredTextures);
    }

    /** Hands {@code {"parent": ..., "textures": {...}}} to the collector as model {@code id}, and returns {@code id}. */
    public class_2960 upload(class_2960 id, Map<String, class_2960> textures, BiConsumer<class_2960, JsonObject> modelCollector) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        JsonObject slots = new JsonObject();
        for (String slot : requiredTextures) {
            class_2960 texture = textures.get(slot);
            if (texture == null) {
                throw new IllegalStateException("Can't find texture for slot " + slot + " of model " + id);
            }
            slots.addProperty(slot, texture.toString());
        }
        if (slots.size() > 0) {
            json.add("textures", slots);
        }
        modelCollector.accept(id, json);
        return id;
    }
}
