// Stand-in for Minecraft's client launcher (net.minecraft.client.main.Main): loads the mod as Fabric does, starts the integrated server and the client with one joined player, ticks both, and reads standard input as that player's chat.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.loader.standin.FabricLoaderStandIn;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main {
    public final class_310 client;
    public final MinecraftServer server;

    private Main(class_310 client, MinecraftServer server) {
        this.client = client;
        this.server = server;
    }

    /**
     * The client comes up (one per process, as in the game), Fabric runs the mod's entrypoints once, then a new
     * integrated server starts, {@code beforeJoin} sees it, and the player joins it.
     */
    public static Main start(String playerName, Consumer<MinecraftServer> beforeJoin) {
        class_310 client = class_310.method_1551() != null ? class_310.method_1551() : new class_310();
        FabricLoaderStandIn.initialize();
        MinecraftServer server = new MinecraftServer();
        beforeJoin.accept(server);
        class_3222 player = server.method_3760().createPlayer(playerName);
        server.method_3760().onPlayerConnect(player);
        client.joinWorld(player);
        return new Main(client, server);
    }

    public static Main start(String playerName) {
        return start(playerName, server -> {
        });
    }

    /** The joined player as the server knows it. */
    public class_3222 player() {
        return server.method_3760().method_14571().get(0);
    }

    /** One game tick: the server's, then the client's. */
    public void tick() {
        server.tick();
        client.tick();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }

    /** Prints what the player is sent (a changed action bar once) and runs each line of standard input as the player's chat. */
    public static void main(String[] args) throws IOException {
        Map<class_3222, String> lastActionBar = new HashMap<>();
        Main game = start(args.length > 0 ? args[0] : "Player", server -> {
            server.addMessageListener((player, message, overlay) -> {
                String text = message.getString();
                if (!overlay) {
                    System.out.println(text);
                } else if (!text.equals(lastActionBar.put(player, text))) {
                    System.out.println("[action bar] " + text);
                }
            });
            server.addLogListener(System.out::println);
        });
        game.tick(20);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            String chat = line;
            game.server.execute(() -> game.server.onChatMessage(game.player(), chat));
            game.tick(20);
        }
    }
}
