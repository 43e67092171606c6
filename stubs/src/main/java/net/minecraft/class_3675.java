// Stand-in for Minecraft's InputUtil (intermediary class_3675): the keyboard and mouse-button state the stand-in client is driven by.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    public static final int GLFW_KEY_LEFT_SHIFT = 340;
    public static final int GLFW_KEY_RIGHT_SHIFT = 344;
    private static final Set<String> PRESSED = new HashSet<>();

    public static boolean isPressed(class_307 type, int code) {
        return PRESSED.contains(type + ":" + code);
    }

    public static boolean isKeyPressed(int code) {
        return isPressed(class_307.field_1668, code);
    }

    public static void setPressed(class_307 type, int code, boolean pressed) {
        if (pressed) PRESSED.add(type + ":" + code); else PRESSED.remove(type + ":" + code);
    }

    public enum class_307 {
        field_1668, SCANCODE, MOUSE
    }
}
