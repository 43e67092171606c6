// Stand-in for Minecraft's DimensionType (intermediary class_2874): the rules of a dimension, read from and written as the game's JSON.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.OptionalLong;

public record class_2874(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultrawarm, boolean natural,
                         double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height,
                         int logicalHeight, class_6862<class_2248> infiniburn, class_2960 effects, float ambientLight,
                         class_7512 monsterSettings) {

    public static final class_2874 OVERWORLD = new class_2874(OptionalLong.empty(), true, false, false, true, 1.0, true, false,
            -64, 384, 384, class_3481.field_25588, class_7134.field_37670, 0.0F, new class_7512(false, true, class_6019.method_35017(0, 7), 0));

    public record class_7512(boolean piglinSafe, boolean hasRaids, class_6019 monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("ambient_light", ambientLight);
        json.addProperty("bed_works", bedWorks);
        json.addProperty("coordinate_scale", coordinateScale);
        json.addProperty("effects", effects.toString());
        fixedTime.ifPresent(t -> json.addProperty("fixed_time", t));
        json.addProperty("has_ceiling", hasCeiling);
        json.addProperty("has_raids", monsterSettings.hasRaids());
        json.addProperty("has_skylight", hasSkyLight);
        json.addProperty("height", height);
        json.addProperty("infiniburn", "#" + infiniburn.id());
        json.addProperty("logical_height", logicalHeight);
        json.addProperty("min_y", minY);
        json.addProperty("monster_spawn_block_light_limit", monsterSettings.monsterSpawnBlockLightLimit());
        JsonObject light = new JsonObject();
        light.addProperty("type", "minecraft:uniform");
        JsonObject range = new JsonObject();
        range.addProperty("max_inclusive", monsterSettings.monsterSpawnLightTest().max);
        range.addProperty("min_inclusive", monsterSettings.monsterSpawnLightTest().min);
        light.add("value", range);
        json.add("monster_spawn_light_level", light);
        json.addProperty("natural", natural);
        json.addProperty("piglin_safe", monsterSettings.piglinSafe());
        json.addProperty("respawn_anchor_works", respawnAnchorWorks);
        json.addProperty("ultrawarm", ultrawarm);
        return json;
    }

    /**
     * Checks no ranges, unlike the game's codec, which rejects a height or min_y that is not a
     * multiple of 16 and a logical_height above height; infiniburn is also taken without its '#',
     * which the game requires.
     */
    public static class_2874 fromJson(JsonObject json) {
        JsonObject light = json.getAsJsonObject("monster_spawn_light_level");
        // A missing monster_spawn_light_level gives 0 to 7 and only the object form is read, while
        // the game requires the field and also takes a bare integer.
        class_6019 lightTest = light == null ? class_6019.method_35017(0, 7)
                : class_6019.method_35017(light.getAsJsonObject("value").get("min_inclusive").getAsInt(), light.getAsJsonObject("value").get("max_inclusive").getAsInt());
        return new class_2874(
                json.has("fixed_time") ? OptionalLong.of(json.get("fixed_time").getAsLong()) : OptionalLong.empty(),
                json.get("has_skylight").getAsBoolean(), json.get("has_ceiling").getAsBoolean(), json.get("ultrawarm").getAsBoolean(),
                json.get("natural").getAsBoolean(), json.get("coordinate_scale").getAsDouble(), json.get("bed_works").getAsBoolean(),
                json.get("respawn_anchor_works").getAsBoolean(), json.get("min_y").getAsInt(), json.get("height").getAsInt(),
                json.get("logical_height").getAsInt(),
                class_6862.of(class_7924.BLOCK, new class_2960(json.get("infiniburn").getAsString().replace("#", ""))),
                new class_2960(json.get("effects").getAsString()), json.get("ambient_light").getAsFloat(),
                new class_7512(json.get("piglin_safe").getAsBoolean(), json.get("has_raids").getAsBoolean(), lightTest,
                        json.get("monster_spawn_block_light_limit").getAsInt()));
    }
}
