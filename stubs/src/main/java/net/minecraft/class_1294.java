// Stand-in for Minecraft's StatusEffects (intermediary class_1294): the vanilla effects the mod gives or reads, with the vanilla ticking of the damaging and healing ones.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5904 = register("speed", new class_1291(class_4081.field_18271, 0x7CAFC6));
    public static final class_1291 field_5909 = register("slowness", new class_1291(class_4081.HARMFUL, 0x5A6C81));
    public static final class_1291 field_5917 = register("haste", new class_1291(class_4081.field_18271, 0xD9C043));
    public static final class_1291 field_5915 = register("instant_health", new Instant(class_4081.field_18271, 0xF82423, true));
    public static final class_1291 field_5921 = register("instant_damage", new Instant(class_4081.HARMFUL, 0x430A09, false));
    public static final class_1291 field_5916 = register("nausea", new class_1291(class_4081.HARMFUL, 0x551D4A));
    public static final class_1291 field_5924 = register("regeneration", new Periodic(class_4081.field_18271, 0xCD5CAB, 50));
    public static final class_1291 field_5907 = register("resistance", new class_1291(class_4081.field_18271, 0x99453A));
    public static final class_1291 field_5918 = register("fire_resistance", new class_1291(class_4081.field_18271, 0xE49A3A));
    public static final class_1291 field_5923 = register("water_breathing", new class_1291(class_4081.field_18271, 0x2E5299));
    public static final class_1291 field_5905 = register("invisibility", new class_1291(class_4081.field_18271, 0x7F8392));
    public static final class_1291 field_5919 = register("blindness", new class_1291(class_4081.HARMFUL, 0x1F1F23));
    public static final class_1291 field_5925 = register("night_vision", new class_1291(class_4081.field_18271, 0x1F1FA1));
    public static final class_1291 field_5911 = register("weakness", new class_1291(class_4081.HARMFUL, 0x484D48));
    public static final class_1291 field_5899 = register("poison", new Periodic(class_4081.HARMFUL, 0x4E9331, 25));
    public static final class_1291 field_5920 = register("wither", new Periodic(class_4081.HARMFUL, 0x352A27, 40));
    public static final class_1291 field_5912 = register("glowing", new class_1291(class_4081.NEUTRAL, 0x94A061));

    private static class_1291 register(String id, class_1291 effect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(id), effect);
    }

    static void bootstrap() {
    }

    /** Regeneration, poison and wither act every {@code interval >> amplifier} ticks. */
    private static class Periodic extends class_1291 {
        private final int interval;

        Periodic(class_4081 category, int color, int interval) {
            super(category, color);
            this.interval = interval;
        }

        @Override
        public boolean method_5552(int duration, int amplifier) {
            int every = interval >> amplifier;
            return every <= 0 || duration % every == 0;
        }

        @Override
        public void method_5572(class_1309 entity, int amplifier) {
            if (this == field_5924) {
                if (entity.method_6032() < entity.getMaxHealth()) entity.heal(1.0F);
            } else if (this == field_5899) {
                if (entity.method_6032() > 1.0F) entity.method_5643(entity.method_37908().method_48963().magic(), 1.0F);
            } else {
                entity.method_5643(entity.method_37908().method_48963().wither(), 1.0F);
            }
        }
    }

    /** Instant health and damage act once, scaled by the amplifier. */
    private static class Instant extends class_1291 {
        private final boolean heals;

        Instant(class_4081 category, int color, boolean heals) {
            super(category, color);
            this.heals = heals;
        }

        @Override
        public boolean method_5552(int duration, int amplifier) {
            return duration >= 1;
        }

        @Override
        public void method_5572(class_1309 entity, int amplifier) {
            float amount = 4 << amplifier;
            // Instant health always heals and instant damage always hurts here, unlike the game,
            // which swaps the two for undead entities.
            if (heals) {
                entity.heal(amount);
            } else {
                entity.method_5643(entity.method_37908().method_48963().magic(), amount * 1.5F);
            }
        }
    }
}
