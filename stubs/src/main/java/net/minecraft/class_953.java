// Stand-in for Minecraft's FlyingItemEntityRenderer (intermediary class_953): draws a flying item entity (a thrown or fired item) as its stack's item.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    /** The drawn item's size in blocks. */
    private static final float SIZE = 0.25F;
    private final class_918 itemRenderer;

    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = ctx.getItemRenderer();
    }

    @Override
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_1799 stack = entity.method_7495();
        matrices.method_22903();
        matrices.method_22904(0.0, entity.method_17682() / 2.0, 0.0);
        itemRenderer.renderItem(stack, matrices, vertexConsumers, light, SIZE);
        matrices.method_22909();
        if (!stack.method_7960()) vertexConsumers.record(entity, "item", null, stack, this);
        super.render(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
