// Stand-in for Minecraft's Formatting (intermediary class_124): chat colours and styles.
package net.minecraft;

public enum class_124 {
    BLACK(0x000000), DARK_BLUE(0x0000AA), DARK_GREEN(0x00AA00), DARK_AQUA(0x00AAAA),
    field_1079(0xAA0000), DARK_PURPLE(0xAA00AA), field_1065(0xFFAA00), field_1080(0xAAAAAA),
    DARK_GRAY(0x555555), field_1078(0x5555FF), field_1060(0x55FF55), AQUA(0x55FFFF),
    field_1061(0xFF5555), field_1064(0xFF55FF), field_1054(0xFFFF55), WHITE(0xFFFFFF),
    /**
     * Only two style entries exist; Minecraft's Formatting has more, plus RESET.
     */
    field_1067(-1), ITALIC(-1);

    private final int color;

    class_124(int color) {
        this.color = color;
    }

    public boolean isColor() {
        return color >= 0;
    }
}
