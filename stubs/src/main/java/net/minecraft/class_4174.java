// Stand-in for Minecraft's FoodComponent (intermediary class_4174): hunger, saturation and the effects eating gives.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds hunger, saturation, the always-edible flag and effect chances, gathered by the nested
 * builder's chained calls; building takes an unmodifiable copy of the effect list.
 */
public class class_4174 {
    public final int hunger;
    public final float saturationModifier;
    public final boolean alwaysEdible;
    public final List<StatusEffectChance> statusEffects;

    public record StatusEffectChance(class_1293 effect, float chance) {
    }

    private class_4174(int hunger, float saturationModifier, boolean alwaysEdible, List<StatusEffectChance> statusEffects) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.alwaysEdible = alwaysEdible;
        this.statusEffects = statusEffects;
    }

    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private boolean alwaysEdible;
        private final List<StatusEffectChance> statusEffects = new ArrayList<>();

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            statusEffects.add(new StatusEffectChance(effect, chance));
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(hunger, saturationModifier, alwaysEdible, List.copyOf(statusEffects));
        }
    }
}
