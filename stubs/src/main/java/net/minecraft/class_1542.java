// Stand-in for Minecraft's ItemEntity (intermediary class_1542): a dropped stack that falls, drifts, is picked up by players and despawns.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        method_23327(x, y, z);
        // The game gives a new drop a small random push, but this one starts at rest.
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6988() {
        pickupDelay = 10;
    }

    @Override
    protected void method_5693() {
    }

    @Override
    public void method_5773() {
        if (stack.method_7960()) {
            method_31472();
            return;
        }
        super.method_5773();
        if (pickupDelay > 0) pickupDelay--;
        class_243 v = method_18798();
        if (!hasNoGravity()) v = v.method_1031(0, -0.04, 0);
        move(v);
        // Nearby matching drops are never merged into one stack here, unlike the game.
        method_18799(method_24828() && v.field_1351 < 0 ? new class_243(v.field_1352 * 0.5, 0, v.field_1350 * 0.5) : v.method_1021(0.98));
        if (!method_37908().field_9236 && pickupDelay == 0) {
            for (class_1657 player : method_37908().getPlayers()) {
                if (player.method_5805() && player.method_5829().method_1014(1.0).intersects(method_5829())) {
                    player.method_31548().method_7394(stack);
                    if (stack.method_7960()) {
                        method_31472();
                        return;
                    }
                }
            }
        }
        if (age >= 6000) method_31472();
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        stack = class_1799.method_7915(nbt.getCompound("Item"));
        pickupDelay = nbt.method_10550("PickupDelay");
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10566("Item", stack.method_7953(new class_2487()));
        nbt.method_10569("PickupDelay", pickupDelay);
    }
}
