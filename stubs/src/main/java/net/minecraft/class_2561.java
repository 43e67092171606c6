// Stand-in for Minecraft's Text (intermediary class_2561): literal, translatable and empty chat components.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43473() {
        return new class_5250("", null, new Object[0]);
    }

    /** This component and its siblings as plain text, translation keys resolved. */
    String getString();

    class_2583 getStyle();

    List<class_2561> getSiblings();
}
