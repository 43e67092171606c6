// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary class_636): the client's attacks, item and block uses and block breaking, carried out by the server player.
package net.minecraft;

public class class_636 {
    private final class_310 client;
    private class_2338 breakingPos;
    private float breakingProgress;
    private boolean breakingBlock;

    public class_636(class_310 client) {
        this.client = client;
    }

    private class_3222 serverPlayer() {
        return client.getNetworkHandler().getServerHandler().field_14140;
    }

    public void method_2918(class_1657 player, class_1297 target) {
        serverPlayer().attack(target);
    }

    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        return serverPlayer().interactionManager.interactItem(hand);
    }

    public class_1269 interactBlock(class_746 player, class_1268 hand, class_3965 hitResult) {
        return serverPlayer().interactionManager.interactBlock(hand, hitResult);
    }

    public void stopUsingItem(class_1657 player) {
        serverPlayer().stopUsingItem();
        player.clearActiveItem();
    }

    /** Starts breaking: creative players break at once, others through the progress below. */
    public boolean attackBlock(class_2338 pos, class_2350 direction) {
        breakingBlock = true;
        breakingPos = pos;
        breakingProgress = 0.0F;
        if (serverPlayer().isCreative()) return serverPlayer().interactionManager.tryBreakBlock(pos);
        return method_2902(pos, direction);
    }

    /** One tick of breaking: progress grows by 1 / (30 x hardness); a block without hardness breaks at once, bedrock never. */
    public boolean method_2902(class_2338 pos, class_2350 direction) {
        if (!pos.equals(breakingPos)) {
            breakingPos = pos;
            breakingProgress = 0.0F;
        }
        breakingBlock = true;
        class_1937 world = client.field_1687;
        float hardness = world.method_8320(pos).method_26214(world, pos);
        if (hardness < 0) return false;
        breakingProgress += hardness == 0 ? 1.0F : 1.0F / (hardness * 30.0F);
        if (breakingProgress >= 1.0F) {
            breakingBlock = false;
            breakingProgress = 0.0F;
            return serverPlayer().interactionManager.tryBreakBlock(pos);
        }
        return true;
    }

    public void method_2925() {
        breakingBlock = false;
        breakingProgress = 0.0F;
    }

    public boolean isBreakingBlock() {
        return breakingBlock;
    }
}
