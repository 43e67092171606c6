// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): the client end of the in-process connection to the server.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class class_634 {
    private final class_310 client;
    private final class_3244 serverHandler;

    public class_634(class_310 client, class_3244 serverHandler) {
        this.client = client;
        this.serverHandler = serverHandler;
        serverHandler.clientHandler = this;
    }

    public class_3244 getServerHandler() {
        return serverHandler;
    }

    public class_310 getClient() {
        return client;
    }

    /** A custom payload to the server: only its bytes travel. */
    public void sendToServer(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.deliver(serverHandler, channel, class_2540.fromBytes(buf.toBytes()));
    }

    /** A custom payload from the server. */
    public void receive(class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.deliver(this, channel, class_2540.fromBytes(buf.toBytes()));
    }
}
