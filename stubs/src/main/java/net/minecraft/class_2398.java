// Stand-in for Minecraft's ParticleTypes (intermediary class_2398): the particles the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11227 = of("sweep_attack");
    public static final class_2400 field_11237 = of("effect");
    public static final class_2400 field_11240 = of("end_rod");
    public static final class_2400 field_17431 = of("campfire_cosy_smoke");
    public static final class_2400 field_17909 = of("flash");
    public static final class_2400 field_38908 = of("sonic_boom");
    public static final class_2400 ENTITY_EFFECT = of("entity_effect");

    /**
     * Creates without registering, unlike the game, which registers each type.
     */
    private static class_2400 of(String id) {
        return new class_2400(new class_2960(id));
    }
}
