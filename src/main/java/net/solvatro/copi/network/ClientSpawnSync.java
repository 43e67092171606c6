/*
 * Keeps the spawn position sent by the server in a static field and copies it to
 * config/copi_spawn.json as an object with integer x, y and z, so the position survives restarts.
 * register must be called before any packet can arrive. Its handler stores and saves on the client
 * thread through execute. getSyncedSpawn prefers the value received this session and otherwise
 * reads the file, returning null if neither exists.
 */
package net.solvatro.copi.network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2338;

public class ClientSpawnSync {
    /**
     * Null until a packet arrives or a saved file is loaded by getSyncedSpawn.
     */
    private static class_2338 syncedSpawn = null;
    private static final Path SPAWN_SAVE_PATH = Paths.get("config", "copi_spawn.json");

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(COPIModNetworking.SPAWNPOINT_SYNC, (client, handler, buf, responseSender) -> {
            // Read here, before the scheduled task, so the buffer is consumed while the handler is
            // still running.
            class_2338 spawnPos = buf.method_10811();
            client.execute(() -> {
                syncedSpawn = spawnPos;
                saveSpawnToFile(spawnPos);
            });
        });
    }

    /**
     * A missing file leaves the field null, so the file check repeats on each later call until a
     * position exists.
     */
    public static class_2338 getSyncedSpawn() {
        if (syncedSpawn == null) {
            syncedSpawn = loadSpawnFromFile();
        }
        return syncedSpawn;
    }

    private static void saveSpawnToFile(class_2338 pos) {
        JsonObject json = new JsonObject();
        json.add("x", new JsonPrimitive(pos.method_10263()));
        json.add("y", new JsonPrimitive(pos.method_10264()));
        json.add("z", new JsonPrimitive(pos.method_10260()));

        try {
            // Creates the config folder if it is absent; on IOException the trace is printed and
            // the in-memory value is still kept.
            Files.createDirectories(SPAWN_SAVE_PATH.getParent());
            Files.writeString(SPAWN_SAVE_PATH, json.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static class_2338 loadSpawnFromFile() {
        try {
            if (!Files.exists(SPAWN_SAVE_PATH)) {
                return null;
            }

            // Only IOException is caught below; it is printed and null is returned.
            String jsonText = Files.readString(SPAWN_SAVE_PATH);
            JsonObject json = JsonParser.parseString(jsonText).getAsJsonObject();

            int x = json.get("x").getAsInt();
            int y = json.get("y").getAsInt();
            int z = json.get("z").getAsInt();

            return new class_2338(x, y, z);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
