// Stand-in for Minecraft's MinecraftServer: the integrated server with its worlds, players, loot tables, commands, task queue and tick loop.
package net.minecraft.server;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2170;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3300;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_60;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps the worlds by key in creation order, with the player manager, loot tables and commands.
 * Tasks from any thread wait in a queue until the next tick drains them, and tick steps each world
 * over a copy of the list. Chat either runs as a command or goes to every player, and player
 * messages and log lines go only to the registered listeners.
 */
public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final class_60 lootManager = new class_60();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final List<Consumer<String>> logListeners = new ArrayList<>();
    private final List<MessageListener> messageListeners = new ArrayList<>();
    private final class_2170 commandManager;

    @FunctionalInterface
    public interface MessageListener {
        void onMessage(class_3222 player, class_2561 message, boolean overlay);
    }

    /**
     * Creates the overworld (a flat world: bedrock, stone, dirt and grass up to y 63) and every dimension the data
     * packs on the class path define, then loads the loot tables and builds the commands.
     */
    public MinecraftServer() {
        List<class_2248> overworldLayers = new ArrayList<>();
        overworldLayers.add(class_2246.BEDROCK);
        overworldLayers.addAll(Collections.nCopies(123, class_2246.STONE));
        overworldLayers.addAll(Collections.nCopies(3, class_2246.DIRT));
        overworldLayers.add(class_2246.GRASS_BLOCK);
        addWorld(class_1937.OVERWORLD, class_2874.OVERWORLD, overworldLayers, new class_2960("plains"));
        class_3300 resources = class_3300.INSTANCE;
        for (class_2960 id : resources.findData("dimension")) {
            class_5363 options = class_5363.fromJson(JsonParser.parseString(resources.readData("dimension", id)).getAsJsonObject());
            class_2874 type = options.dimensionType().equals(new class_2960("overworld")) ? class_2874.OVERWORLD
                    : class_2874.fromJson(JsonParser.parseString(resources.readData("dimension_type", options.dimensionType())).getAsJsonObject());
            addWorld(class_5321.method_29179(class_7924.field_41223, id), type, options.layers(), options.biome());
        }
        lootManager.load();
        commandManager = new class_2170(class_2170.class_5364.INTEGRATED);
    }

    private void addWorld(class_5321<class_1937> key, class_2874 type, List<class_2248> layers, class_2960 biome) {
        worlds.put(key, new class_3218(this, new class_1937.Data(key, type, layers, class_1959.byId(biome))));
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_60 getLootManager() {
        return lootManager;
    }

    public class_3218 getOverworld() {
        return worlds.get(class_1937.OVERWORLD);
    }

    @Nullable
    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    /** Runs the task on the server thread, between ticks. */
    public void execute(Runnable task) {
        // This always queues, even on the server thread, so the task waits for the next tick; the
        // game's executor runs it at once when called on its own thread.
        tasks.add(task);
    }

    public void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }

    /** One server tick: queued tasks, Fabric's start event, every world, Fabric's end event. */
    public void tick() {
        runTasks();
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (class_3218 world : List.copyOf(worlds.values())) world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** A chat line from a player: a command when it starts with a slash. */
    public void onChatMessage(class_3222 player, String line) {
        if (line.startsWith("/")) {
            commandManager.execute(new class_2168(this, player), line);
        } else {
            class_2561 message = class_2561.method_43470("<" + player.getName() + "> " + line);
            playerManager.method_14571().forEach(p -> p.method_7353(message, false));
        }
    }

    public void addMessageListener(MessageListener listener) {
        messageListeners.add(listener);
    }

    public void onPlayerMessage(class_3222 player, class_2561 message, boolean overlay) {
        messageListeners.forEach(l -> l.onMessage(player, message, overlay));
    }

    public void addLogListener(Consumer<String> listener) {
        logListeners.add(listener);
    }

    public void log(String line) {
        logListeners.forEach(l -> l.accept(line));
    }
}
