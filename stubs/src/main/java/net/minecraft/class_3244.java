// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): the server end of one player's connection.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class class_3244 {
    public class_3222 field_14140;
    private final MinecraftServer server;
    /** The client end, when a client is connected in this process. */
    @Nullable
    public class_634 clientHandler;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
