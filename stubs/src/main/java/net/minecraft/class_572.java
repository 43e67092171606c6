// Stand-in for Minecraft's BipedEntityModel (intermediary class_572): the humanoid model's six parts in the game's proportions, which of them show, and drawing them as boxes at the matrices' origin (model space: blocks up from the feet, x to the entity's left, z forward).
package net.minecraft;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class class_572<T extends class_1309> {
    /** The size of one model pixel in blocks, as the player renderer scales its model. */
    public static final float PIXEL = 0.9375F / 16.0F;

    /** Each part's box in model pixels. */
    public enum Part {
        HEAD(-4, 24, -4, 4, 32, 4),
        BODY(-4, 12, -2, 4, 24, 2),
        RIGHT_ARM(-8, 12, -2, -4, 24, 2),
        LEFT_ARM(4, 12, -2, 8, 24, 2),
        RIGHT_LEG(-4, 0, -2, 0, 12, 2),
        LEFT_LEG(0, 0, -2, 4, 12, 2);

        final float x1, y1, z1, x2, y2, z2;

        Part(float x1, float y1, float z1, float x2, float y2, float z2) {
            this.x1 = x1;
            this.y1 = y1;
            this.z1 = z1;
            this.x2 = x2;
            this.y2 = y2;
            this.z2 = z2;
        }
    }

    /** How far, in model pixels, every box is grown on each side (the game's armour models grow 0.5 and 1). */
    private final float dilation;
    private final EnumSet<Part> visible = EnumSet.allOf(Part.class);

    public class_572(float dilation) {
        this.dilation = dilation;
    }

    public void setVisible(boolean shown) {
        if (shown) visible.addAll(EnumSet.allOf(Part.class)); else visible.clear();
    }

    public void setPartVisible(Part part, boolean shown) {
        if (shown) visible.add(part); else visible.remove(part);
    }

    public Set<Part> getVisibleParts() {
        return Collections.unmodifiableSet(visible);
    }

    /** Draws every visible part in the ARGB colour. */
    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, int argb) {
        for (Part part : visible) renderPart(part, matrices, vertexConsumers, argb);
    }

    public void renderPart(Part part, class_4587 matrices, class_4597 vertexConsumers, int argb) {
        float[] b = bounds(part);
        vertexConsumers.box(matrices, b[0], b[1], b[2], b[3], b[4], b[5], argb);
    }

    /** The part's box in blocks, grown by the dilation: {x1, y1, z1, x2, y2, z2}. */
    public float[] bounds(Part part) {
        float d = dilation;
        return new float[]{(part.x1 - d) * PIXEL, (part.y1 - d) * PIXEL, (part.z1 - d) * PIXEL, (part.x2 + d) * PIXEL, (part.y2 + d) * PIXEL, (part.z2 + d) * PIXEL};
    }
}
