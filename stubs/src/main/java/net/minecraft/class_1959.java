// Stand-in for Minecraft's Biome (intermediary class_1959): the climate of a place.
package net.minecraft;

public class class_1959 {
    private final float temperature;

    public class_1959(float temperature) {
        this.temperature = temperature;
    }

    public float method_8712() {
        return temperature;
    }

    /** The vanilla biomes the stand-in worlds are made of, by id. */
    public static class_6880<class_1959> byId(class_2960 id) {
        float temperature = switch (id.method_12832()) {
            case "desert", "savanna", "badlands" -> 2.0F;
            case "snowy_plains", "frozen_ocean" -> 0.0F;
            case "the_void", "ocean" -> 0.5F;
            default -> 0.8F;
        };
        return class_6880.of(class_5321.method_29179(class_7924.BIOME, id), new class_1959(temperature));
    }
}
