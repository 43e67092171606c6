// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): the server's player, with its connection, spawn point and respawn copy.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public class_3244 networkHandler;
    public final class_3225 interactionManager = new class_3225(this);
    private class_5321<class_1937> spawnPointDimension = class_1937.OVERWORLD;
    @Nullable
    private class_2338 spawnPointPosition;
    private float spawnAngle;
    private boolean spawnForced;
    /** Set when the server moves the player, so the client takes the server's position. */
    public boolean teleported;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
        this.networkHandler = new class_3244(server, this);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    public void method_26284(class_5321<class_1937> dimension, @Nullable class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        if (pos != null) {
            boolean same = pos.equals(spawnPointPosition) && dimension == spawnPointDimension;
            if (sendMessage && !same) method_7353(class_2561.method_43471("block.minecraft.set_spawn"), false);
            spawnPointPosition = pos;
            spawnPointDimension = dimension;
            spawnAngle = angle;
            spawnForced = forced;
        } else {
            spawnPointPosition = null;
            spawnPointDimension = class_1937.OVERWORLD;
            spawnAngle = 0.0F;
            spawnForced = false;
        }
    }

    @Nullable
    public class_2338 getSpawnPointPosition() {
        return spawnPointPosition;
    }

    public class_5321<class_1937> getSpawnPointDimension() {
        return spawnPointDimension;
    }

    @Override
    protected void method_5693() {
    }

    /**
     * This stub writes only health, food level and the spawn point; the game's player also saves
     * its inventory, game mode, spawn angle and forced flag, among much else.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10549("Health", method_6032());
        nbt.method_10569("foodLevel", method_7344().getFoodLevel());
        if (spawnPointPosition != null) {
            nbt.method_10569("SpawnX", spawnPointPosition.method_10263());
            nbt.method_10569("SpawnY", spawnPointPosition.method_10264());
            nbt.method_10569("SpawnZ", spawnPointPosition.method_10260());
            nbt.method_10582("SpawnDimension", spawnPointDimension.method_29177().toString());
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) method_6033((float) nbt.method_10574("Health"));
        if (nbt.method_10545("foodLevel")) method_7344().method_7580(nbt.method_10550("foodLevel"));
        if (nbt.method_10545("SpawnX")) {
            spawnPointPosition = new class_2338(nbt.method_10550("SpawnX"), nbt.method_10550("SpawnY"), nbt.method_10550("SpawnZ"));
            spawnPointDimension = class_5321.method_29179(class_7924.field_41223, new class_2960(nbt.method_10558("SpawnDimension")));
        }
    }

    /**
     * The game sends the new position to the client through the connection here; this stub only
     * sets teleported.
     */
    @Override
    public void method_5859(double x, double y, double z) {
        super.method_5859(x, y, z);
        teleported = true;
    }

    /** The server does not move its players by physics: their client does, and sends the position. */
    @Override
    protected void travel() {
    }

    /** Respawn after death ({@code alive} false) or a dimension change: what carries over to the new player. */
    public void copyFrom(class_3222 oldPlayer, boolean alive) {
        // On death this stub never keeps the inventory; the game's copy also carries it over when
        // the keepInventory game rule is on.
        if (alive) {
            method_31548().copyFrom(oldPlayer.method_31548());
            method_6033(oldPlayer.method_6032());
            method_7344().method_7580(oldPlayer.method_7344().getFoodLevel());
            setStatusEffectsFrom(oldPlayer);
        }
        // The game mode carries over; flight granted by effects does not.
        method_31549().field_7477 = oldPlayer.method_31549().field_7477;
        method_31549().field_7478 = method_31549().field_7477;
        spawnPointPosition = oldPlayer.spawnPointPosition;
        spawnPointDimension = oldPlayer.spawnPointDimension;
        spawnAngle = oldPlayer.spawnAngle;
        spawnForced = oldPlayer.spawnForced;
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, this, alive);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        super.method_7353(message, overlay);
        server.onPlayerMessage(this, message, overlay);
    }
}
