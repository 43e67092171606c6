// Stand-in for Minecraft's PlayerEntityRenderer (intermediary class_1007): draws a player turned to its yaw - its body unless it is invisible - then its features: the armour and the held items.
package net.minecraft;

import org.joml.Quaternionf;

public class class_1007 extends class_897<class_1657> {
    private static final int SKIN = 0xFFC8966E;
    private static final int SHIRT = 0xFF2AA8A8;
    private static final int TROUSERS = 0xFF3C3CA0;
    private final class_572<class_1657> model = new class_572<>(0.0F);
    private final class_970<class_1657, class_572<class_1657>, class_572<class_1657>> armorFeature;
    private final class_989<class_1657, class_572<class_1657>> heldItemFeature;

    public class_1007(class_5617.class_5618 ctx) {
        super(ctx);
        this.armorFeature = new class_970<>(new class_572<>(0.5F), new class_572<>(1.0F));
        this.heldItemFeature = new class_989<>(ctx.getItemRenderer());
    }

    @Override
    public void render(class_1657 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(new Quaternionf().rotationY((float) Math.toRadians(-yaw)));
        // As the game does, an invisible player's body is not drawn while its features still are.
        if (!player.method_6059(class_1294.field_5905)) {
            for (class_572.Part part : model.getVisibleParts()) {
                int color = switch (part) {
                    case HEAD, RIGHT_ARM, LEFT_ARM -> SKIN;
                    case BODY -> SHIRT;
                    case RIGHT_LEG, LEFT_LEG -> TROUSERS;
                };
                model.renderPart(part, matrices, vertexConsumers, color);
            }
        }
        float animationProgress = player.getAge() + tickDelta;
        armorFeature.method_4199(matrices, vertexConsumers, light, player, 0.0F, 0.0F, tickDelta, animationProgress, 0.0F, player.method_36455());
        heldItemFeature.method_4199(matrices, vertexConsumers, light, player, 0.0F, 0.0F, tickDelta, animationProgress, 0.0F, player.method_36455());
        matrices.method_22909();
        super.render(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
