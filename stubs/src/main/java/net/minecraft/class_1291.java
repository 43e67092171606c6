// Stand-in for Minecraft's StatusEffect (intermediary class_1291): an effect type with its category and tick hooks.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;

    /**
     * The colour is dropped; Minecraft's StatusEffect keeps it and returns it from getColor.
     */
    public class_1291(class_4081 category, int color) {
        this.category = category;
    }

    public boolean method_5573() {
        return category == class_4081.field_18271;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
    }

    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
    }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return "effect." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41174.method_10221(this));
    }
}
