// Stand-in for Minecraft's ServerWorld (intermediary class_3218): the server's world of a dimension, spawning particles for its players.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, Data data) {
        super(data, false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        data.particles.add(new SpawnedParticle(particle, new class_243(x, y, z), count));
        return count;
    }
}
