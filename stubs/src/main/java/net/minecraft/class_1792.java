// Stand-in for Minecraft's Item (intermediary class_1792): an item type with its settings and default behaviour.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final int maxCount;
    private final int maxDamage;
    private final class_1814 rarity;
    @Nullable
    private final class_4174 foodComponent;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.rarity = settings.rarity;
        this.foodComponent = settings.foodComponent;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public class_1814 getRarity() {
        return rarity;
    }

    public boolean isFood() {
        return foodComponent != null;
    }

    @Nullable
    public class_4174 getFoodComponent() {
        return foodComponent;
    }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public class_5250 getName(class_1799 stack) {
        return class_2561.method_43471(getTranslationKey());
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (isFood()) {
            if (user.canConsume(foodComponent.alwaysEdible)) {
                user.method_6019(hand);
                return class_1271.method_22428(stack);
            }
            return class_1271.method_22431(stack);
        }
        return class_1271.method_22430(stack);
    }

    /** Using the item on a block; only block items do something by default. */
    public class_1269 useOnBlock(class_1657 user, class_1268 hand, class_3965 hit) {
        return class_1269.PASS;
    }

    /** Called when the use time runs out. */
    public class_1799 finishUsing(class_1799 stack, class_1937 world, class_1309 user) {
        return isFood() ? user.eatFood(world, stack) : stack;
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public int method_7881(class_1799 stack) {
        // Every food takes 32 ticks here; the game gives snack foods 16.
        return isFood() ? 32 : 0;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public boolean method_31567(class_1799 stack) {
        return stack.method_7986();
    }

    public int method_31569(class_1799 stack) {
        return Math.round(13.0F - stack.method_7919() * 13.0F / maxDamage);
    }

    /** The attack damage this item adds to a player's bare-handed 1. */
    public float getAttackDamage() {
        return 0;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1814 rarity = class_1814.COMMON;
        class_4174 foodComponent;

        public class_1793 method_7889(int maxCount) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 maxDamageIfAbsent(int maxDamage) {
            return this.maxDamage == 0 ? method_7895(maxDamage) : this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        /**
         * This sets nothing in the stub; in the game it makes the item fireproof, so it survives
         * fire and lava.
         */
        public class_1793 method_24359() {
            return this;
        }

        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }
    }
}
