package net.solvatro.copi;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import net.minecraft.class_1291;

import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in game with the mod loaded and one player joined, and drives it the way a
 * player does: through the client's mouse and keys, its packets and its chat.
 */
public abstract class GameTest {
    protected Main game;

    @BeforeEach
    void startGame() {
        game = Main.start("Tester");
        game.tick();
    }

    protected class_3222 player() {
        return game.player();
    }

    protected class_3218 world() {
        return player().method_51469();
    }

    protected class_310 client() {
        return game.client;
    }

    /** Puts a stack in the player's hand; the client sees it from the next tick. */
    protected class_1799 hold(class_1268 hand, class_1799 stack) {
        player().method_6122(hand, stack);
        game.tick();
        return stack;
    }

    protected void effect(class_1291 effect) {
        player().method_6092(new class_1293(effect, Integer.MAX_VALUE, 0, false, false, false));
    }

    /** A right click, as the mouse gives it, then a few ticks for what it started. */
    protected void rightClick() {
        client().pressMouse(1);
        game.tick();
        client().releaseMouse(1);
        game.tick(7);
    }

    /** The use key held for the given ticks, then let go, as a player draws a bow or drinks. */
    protected void holdUseKey(int ticks) {
        client().pressMouse(1);
        game.tick(ticks);
        client().releaseMouse(1);
        game.tick();
    }

    /** A left click, as the mouse gives it, then a few ticks for what it started. */
    protected void leftClick() {
        client().pressMouse(0);
        game.tick();
        client().releaseMouse(0);
        game.tick(7);
    }

    protected void send(class_2960 channel, String payload) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        if (payload != null) buf.method_10814(payload);
        ClientPlayNetworking.send(channel, buf);
        game.tick();
    }

    protected void chat(String line) {
        game.server.execute(() -> game.server.onChatMessage(player(), line));
        game.tick();
    }

    /** Whether the action bar showed the translation key at some point. */
    protected boolean actionBarShowed(String key) {
        return player().getActionBarMessages().stream().anyMatch(t -> t instanceof net.minecraft.class_5250 m && key.equals(m.getKey()));
    }

    protected List<String> chatLines() {
        return player().getChat().stream().map(class_2561::getString).toList();
    }

    protected <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.create(world());
        entity.method_23327(x, y, z);
        world().method_8649(entity);
        return entity;
    }

    /** Turns the client player to look at the point; the server hears of it with the next tick. */
    protected void lookAt(class_243 point) {
        class_243 d = point.method_1020(client().field_1724.method_33571());
        client().field_1724.setYaw((float) Math.toDegrees(Math.atan2(-d.field_1352, d.field_1350)));
        client().field_1724.setPitch((float) Math.toDegrees(-Math.atan2(d.field_1351, Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350))));
        game.tick();
    }
}
