// Stand-in for Minecraft's EntityRenderer (intermediary class_897): draws one kind of entity at the matrices' origin (its feet); the base draws nothing.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 ctx) {
    }

    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
