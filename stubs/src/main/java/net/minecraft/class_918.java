// Stand-in for Minecraft's ItemRenderer (intermediary class_918): draws an item stack in the world as a small cube in the item's own colour, worked out from its registry id.
package net.minecraft;

import java.awt.Color;

public class class_918 {
    /** The stack as a cube of the given size in blocks, centred on the matrices' origin; nothing for an empty stack. */
    public void renderItem(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light, float size) {
        if (stack.method_7960()) return;
        float half = size / 2.0F;
        vertexConsumers.box(matrices, -half, -half, -half, half, half, half, colorOf(stack.method_7909()));
    }

    /** An opaque colour of its own for each item: the hue comes from the item's id. */
    public static int colorOf(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        float hue = ((id == null ? 0 : id.hashCode()) & 0xFFFF) / 65536.0F;
        return 0xFF000000 | Color.HSBtoRGB(hue, 0.65F, 0.9F) & 0xFFFFFF;
    }
}
