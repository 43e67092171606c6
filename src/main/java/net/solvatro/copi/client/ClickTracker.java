/*
 * Watches the attack and use keys on each client tick and tells the server about each new press.
 * The flags from the last tick turn a held button into a single packet. Left presses always send
 * LEFT_CLICK_PACKET. Right presses send RIGHT_CLICK_PACKET depending on what the crosshair
 * targets.
 */
package net.solvatro.copi.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_239;
import net.solvatro.copi.network.COPIModNetworking;

public class ClickTracker implements ClientModInitializer {
    /**
     * Store each button's state from the previous tick, so a packet goes out only on the tick a
     * press begins.
     */
    private boolean wasLeftClicking = false;
    private boolean wasRightClicking = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Returns early without updating the flags, so a button held while this guard fails
            // counts as a new press once it passes.
            if (client.field_1724 == null || client.field_1687 == null) return;

            boolean leftClickingNow = client.field_1690.field_1886.method_1434();
            if (leftClickingNow && !wasLeftClicking) {
                ClientPlayNetworking.send(COPIModNetworking.LEFT_CLICK_PACKET, PacketByteBufs.empty());
            }
            wasLeftClicking = leftClickingNow;

            boolean rightClickingNow = client.field_1690.field_1904.method_1434();
            // Counts as a click into the air when there is no crosshair target or its type name is
            // "MISS".
            boolean inAir = client.field_1765 == null || client.field_1765.method_17783().name().equals("MISS");

            // Right click into the air
            if (rightClickingNow && !wasRightClicking && inAir) {
                ClientPlayNetworking.send(COPIModNetworking.RIGHT_CLICK_PACKET, PacketByteBufs.empty());
            }

            // Right click on a block or an entity
            class_239 target = client.field_1765;
            // A second, separate check on the same press that sends the packet for either of two
            // target types. It does not depend on the air check above.
            if (rightClickingNow && !wasRightClicking && target != null) {
                if (target.method_17783() == class_239.class_240.field_1332) {
                    ClientPlayNetworking.send(COPIModNetworking.RIGHT_CLICK_PACKET, PacketByteBufs.empty());
                } else if (target.method_17783() == class_239.class_240.field_1331) {
                    ClientPlayNetworking.send(COPIModNetworking.RIGHT_CLICK_PACKET, PacketByteBufs.empty());
                }
            }
            // Updated last, so both right-click checks in this tick compare against the previous
            // tick's state.
            wasRightClicking = rightClickingNow;
        });
    }
}
