// Stand-in for Fabric API's ServerPlayNetworking: custom payloads between the server and its players' clients, carried in-process as bytes.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        if (player.networkHandler.clientHandler != null) player.networkHandler.clientHandler.receive(channel, buf);
    }

    public static PacketSender getSender(class_3222 player) {
        return (channel, buf) -> send(player, channel, buf);
    }

    /** A payload that arrived from the player's client, handed to the receiver registered for its channel. */
    public static void deliver(class_3244 handler, class_2960 channel, class_2540 buf) {
        PlayChannelHandler receiver = RECEIVERS.get(channel);
        if (receiver != null) {
            receiver.receive(handler.getServer(), handler.field_14140, handler, buf, getSender(handler.field_14140));
        }
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
