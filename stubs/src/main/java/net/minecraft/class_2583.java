// Stand-in for Minecraft's Style (intermediary class_2583): an immutable colour, bold and italic setting.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 EMPTY = new class_2583(null, null, null);
    private final class_124 color;
    private final Boolean bold;
    private final Boolean italic;

    private class_2583(class_124 color, Boolean bold, Boolean italic) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
    }

    public class_2583 method_10977(class_124 color) {
        return new class_2583(color, bold, italic);
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold, italic);
    }

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(color, bold, italic);
    }

    /** Applies a formatting code: a colour replaces the colour, BOLD and ITALIC set their flag. */
    public class_2583 withFormatting(class_124 formatting) {
        if (formatting.isColor()) return method_10977(formatting);
        if (formatting == class_124.field_1067) return method_10982(true);
        if (formatting == class_124.ITALIC) return method_10978(true);
        return this;
    }

    public class_124 getColor() {
        return color;
    }

    public boolean isBold() {
        return Boolean.TRUE.equals(bold);
    }
}
