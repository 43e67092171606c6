// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the local player, moving itself and taking its other state from the server.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_310 client, class_638 world, String name) {
        super(world, name);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    /** What the server tells its client each tick: effects, inventory, the item in use, health, food, abilities, and the position when the server moved the player. */
    public void syncFrom(class_3222 server) {
        setStatusEffectsFrom(server);
        method_31548().copyFrom(server.method_31548());
        method_31549().copyFrom(server.method_31549());
        // The item in use, in step with the server's: the use starts with the server's and ends with it.
        if (!server.method_6115()) clearActiveItem();
        else if (!method_6115()) method_6019(server.method_6058());
        method_6033(server.method_6032());
        method_7344().method_7580(server.method_7344().getFoodLevel());
        method_7344().method_7581(server.method_7344().getSaturationLevel());
        if (server.teleported) {
            method_5808(server.method_23317(), server.method_23318(), server.method_23321(), server.method_36454(), server.method_36455());
            method_18799(server.method_18798());
            server.teleported = false;
        }
    }

    /** What the client tells the server each tick: where its player is, how it moves and where it looks. */
    public void sendMovement(class_3222 server) {
        if (server.teleported) return;
        server.method_5808(method_23317(), method_23318(), method_23321(), method_36454(), method_36455());
        server.method_18799(method_18798());
        server.method_24830(method_24828());
        server.field_6017 = field_6017;
    }
}
