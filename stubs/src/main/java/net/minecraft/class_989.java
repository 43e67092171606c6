// Stand-in for Minecraft's HeldItemFeatureRenderer (intermediary class_989): the feature layer that draws what a living entity holds, the main hand's item at its right hand and the off hand's at its left.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_572<T>> {
    /** The drawn item's size in blocks. */
    private static final float SIZE = 0.3F;
    private final class_918 itemRenderer;

    public class_989(class_918 itemRenderer) {
        this.itemRenderer = itemRenderer;
    }

    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        renderItem(entity, entity.method_6047(), "mainhand", class_572.Part.RIGHT_ARM, matrices, vertexConsumers, light);
        renderItem(entity, entity.method_6079(), "offhand", class_572.Part.LEFT_ARM, matrices, vertexConsumers, light);
    }

    /** The item in front of the hand at the bottom of the arm. */
    private void renderItem(T entity, class_1799 stack, String slot, class_572.Part arm, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        matrices.method_22904((arm.x1 + arm.x2) / 2.0 * class_572.PIXEL, (arm.y1 - 1) * class_572.PIXEL, (arm.z2 + 3) * class_572.PIXEL);
        itemRenderer.renderItem(stack, matrices, vertexConsumers, light, SIZE);
        matrices.method_22909();
        vertexConsumers.record(entity, "held_item", slot, stack, this);
    }
}
