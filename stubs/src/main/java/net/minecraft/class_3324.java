// Stand-in for Minecraft's PlayerManager (intermediary class_3324): the players on the server, their joining and their respawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    /** A new player at the overworld spawn, not yet connected. */
    public class_3222 createPlayer(String name) {
        class_3218 world = server.getOverworld();
        class_3222 player = new class_3222(server, world, name);
        class_2338 spawn = world.method_43126();
        player.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, 0.0F, 0.0F);
        return player;
    }

    /** The player enters the world and its connection is ready: Fabric's JOIN fires. */
    public void onPlayerConnect(class_3222 player) {
        players.add(player);
        player.method_51469().method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.networkHandler, ServerPlayNetworking.getSender(player), server);
    }

    /** A new player object takes the old one's place at its spawn point, copying from it as the game does. */
    public class_3222 respawnPlayer(class_3222 oldPlayer, boolean alive) {
        class_3218 world = server.method_3847(oldPlayer.getSpawnPointDimension());
        if (world == null || oldPlayer.getSpawnPointPosition() == null) world = server.getOverworld();
        class_2338 spawn = oldPlayer.getSpawnPointPosition() != null && world.method_27983() == oldPlayer.getSpawnPointDimension()
                ? oldPlayer.getSpawnPointPosition() : world.method_43126();
        class_3222 player = new class_3222(server, world, oldPlayer.getName());
        player.networkHandler = oldPlayer.networkHandler;
        player.networkHandler.field_14140 = player;
        player.copyFrom(oldPlayer, alive);
        player.method_5808(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, 0.0F, 0.0F);
        player.teleported = true;
        oldPlayer.method_31472();
        players.set(players.indexOf(oldPlayer), player);
        world.method_8649(player);
        return player;
    }

    /** Moves a player into another world, keeping the same player object. */
    public void moveToWorld(class_3222 player, class_3218 world, class_243 pos) {
        player.method_37908().getEntities().remove(player);
        world.method_8649(player);
        player.method_5859(pos.field_1352, pos.field_1351, pos.field_1350);
    }
}
