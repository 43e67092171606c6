// Stand-in for Minecraft's KeyBinding (intermediary class_304): a named key that reports whether it is held and how often it was pressed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey;
    private final class_3675.class_307 type;
    private final int code;
    private final String category;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
    }

    public static void register(class_304 binding) {
        ALL.add(binding);
    }

    public static List<class_304> getAll() {
        return ALL;
    }

    /** A key or button went down or up: every binding on it follows, and a press counts once. */
    public static void onKey(class_3675.class_307 type, int code, boolean down) {
        for (class_304 binding : ALL) {
            if (binding.type == type && binding.code == code) {
                if (down && !binding.pressed) binding.timesPressed++;
                binding.pressed = down;
            }
        }
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public String getCategory() {
        return category;
    }
}
