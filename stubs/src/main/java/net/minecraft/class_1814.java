// Stand-in for Minecraft's Rarity (intermediary class_1814): the name colour of an item.
package net.minecraft;

public enum class_1814 {
    COMMON(class_124.WHITE), field_8906(class_124.field_1054), RARE(class_124.AQUA), field_8904(class_124.field_1064);

    public final class_124 formatting;

    class_1814(class_124 formatting) {
        this.formatting = formatting;
    }
}
