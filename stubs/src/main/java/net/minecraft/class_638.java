// Stand-in for Minecraft's ClientWorld (intermediary class_638): the client's view of a dimension, kept in step with the server's by sharing its state.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    public class_638(class_3218 serverWorld) {
        super(serverWorld.getData(), true);
    }

    /** A client world has no server. */
    @Override
    public MinecraftServer method_8503() {
        return null;
    }
}
