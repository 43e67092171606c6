// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the client singleton with its player, world, options, input, screen, crosshair target, tick, and the frame it draws (world entities, HUD, screen) into an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.jetbrains.annotations.Nullable;

public class class_310 {
    private static class_310 instance;
    @Nullable
    public class_746 field_1724;
    @Nullable
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_312 field_1729 = new class_312();
    @Nullable
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    @Nullable
    public class_636 interactionManager;
    @Nullable
    public class_437 currentScreen;
    private final class_1041 window = new class_1041();
    private final class_1060 textureManager = new class_1060();
    private final class_918 itemRenderer = new class_918();
    private final class_4184 camera = new class_4184();
    @Nullable
    private class_898 entityRenderDispatcher;
    @Nullable
    private Frame lastFrame;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    @Nullable
    private class_634 networkHandler;
    private int deathTicks;
    @Nullable
    private class_3222 mirrored;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1060 getTextureManager() {
        return textureManager;
    }

    @Nullable
    public class_634 getNetworkHandler() {
        return networkHandler;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_1507(@Nullable class_437 screen) {
        currentScreen = screen;
    }

    /** Connects to the server player's connection and creates the local player and world mirrors. */
    public void joinWorld(class_3222 serverPlayer) {
        method_1507(null);
        networkHandler = new class_634(this, serverPlayer.networkHandler);
        interactionManager = new class_636(this);
        createPlayer(serverPlayer);
    }

    private void createPlayer(class_3222 serverPlayer) {
        mirrored = serverPlayer;
        field_1687 = new class_638(serverPlayer.method_51469());
        field_1724 = new class_746(this, field_1687, serverPlayer.getName());
        field_1724.method_5808(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(), serverPlayer.method_36454(), serverPlayer.method_36455());
        field_1724.syncFrom(serverPlayer);
    }

    private class_3222 serverPlayer() {
        return networkHandler.getServerHandler().field_14140;
    }

    // --- input, as the keyboard and mouse callbacks deliver it ---

    public void pressKey(int keyCode) {
        class_3675.setPressed(class_3675.class_307.field_1668, keyCode, true);
        if (currentScreen != null) {
            currentScreen.method_25404(keyCode, 0, 0);
        } else {
            class_304.onKey(class_3675.class_307.field_1668, keyCode, true);
        }
    }

    public void releaseKey(int keyCode) {
        class_3675.setPressed(class_3675.class_307.field_1668, keyCode, false);
        class_304.onKey(class_3675.class_307.field_1668, keyCode, false);
    }

    public void pressMouse(int button) {
        class_3675.setPressed(class_3675.class_307.MOUSE, button, true);
        if (currentScreen != null) {
            double scale = (double) window.method_4486() / window.method_4480();
            currentScreen.method_25402(field_1729.method_1603() * scale, field_1729.method_1604() * scale, button);
        } else {
            class_304.onKey(class_3675.class_307.MOUSE, button, true);
        }
    }

    public void releaseMouse(int button) {
        class_3675.setPressed(class_3675.class_307.MOUSE, button, false);
        class_304.onKey(class_3675.class_307.MOUSE, button, false);
    }

    // --- ticking ---

    /** One client tick: server state in, tasks, input, the player's own movement, Fabric's end-tick event, movement out. */
    public void tick() {
        if (networkHandler != null && serverPlayer() != null) {
            class_3222 server = serverPlayer();
            if (server != mirrored || field_1687.getData() != server.method_51469().getData()) {
                createPlayer(server);
            }
            field_1724.syncFrom(server);
        }
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
        if (field_1724 != null) {
            if (currentScreen == null) handleInputEvents();
            if (field_1724.isDead()) {
                if (++deathTicks >= 20) respawn();
            } else {
                deathTicks = 0;
                field_1724.method_5773();
            }
            updateCrosshairTarget();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        if (field_1724 != null && networkHandler != null) field_1724.sendMovement(serverPlayer());
    }

    /** The death screen's respawn button. */
    public void respawn() {
        class_3222 dead = serverPlayer();
        class_3222 respawned = dead.server.method_3760().respawnPlayer(dead, false);
        deathTicks = 0;
        createPlayer(respawned);
    }

    private void handleInputEvents() {
        while (field_1690.field_1886.method_1436()) doAttack();
        while (field_1690.field_1904.method_1436()) doItemUse();
        if (field_1690.field_1886.method_1434() && field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.BLOCK) {
            interactionManager.method_2902(hit.method_17777(), hit.method_17780());
        } else if (interactionManager.isBreakingBlock()) {
            interactionManager.method_2925();
        }
        if (serverPlayer().method_6115() && !field_1690.field_1904.method_1434()) interactionManager.stopUsingItem(field_1724);
    }

    private void doAttack() {
        if (field_1765 instanceof class_3966 hit) {
            interactionManager.method_2918(field_1724, hit.method_17782());
        } else if (field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.BLOCK) {
            interactionManager.attackBlock(hit.method_17777(), hit.method_17780());
        }
        field_1724.method_6104(class_1268.field_5808);
    }

    private void doItemUse() {
        for (class_1268 hand : class_1268.values()) {
            if (field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.BLOCK) {
                class_1269 result = interactionManager.interactBlock(field_1724, hand, hit);
                if (result.isAccepted()) {
                    field_1724.method_6104(hand);
                    return;
                }
                if (result == class_1269.field_5814) return;
            }
            if (field_1724.method_5998(hand).method_7960()) continue;
            class_1269 result = interactionManager.method_2919(field_1724, hand);
            if (result.isAccepted()) {
                if (result == class_1269.SUCCESS) field_1724.method_6104(hand);
                return;
            }
        }
    }

    /** What the player looks at: an entity within 3 blocks, else a block within 4.5, else a miss. */
    public void updateCrosshairTarget() {
        class_243 eye = field_1724.method_5836(1.0F);
        class_243 look = field_1724.method_5828(1.0F);
        class_3965 blockHit = field_1687.method_17742(new class_3959(eye, eye.method_1019(look.method_1021(4.5)), class_3959.class_3960.OUTLINE, class_3959.class_242.field_1348, field_1724));
        double reach = Math.min(3.0, blockHit.method_17783() == class_239.class_240.MISS ? 3.0 : blockHit.getPos().method_1022(eye));
        class_243 end = eye.method_1019(look.method_1021(reach));
        class_3966 entityHit = null;
        double best = Double.MAX_VALUE;
        for (class_1297 entity : field_1687.method_8333(null, field_1724.method_5829().method_18804(look.method_1021(reach)).method_1014(1.0), e -> e.method_5805() && e != serverPlayer())) {
            java.util.Optional<class_243> point = entity.method_5829().method_992(eye, end);
            if (point.isPresent() && eye.method_1025(point.get()) < best) {
                best = eye.method_1025(point.get());
                entityHit = new class_3966(entity, point.get());
            }
        }
        field_1765 = entityHit != null ? entityHit : blockHit;
    }

    // --- drawing a frame ---

    /** The sky behind the world's entities (the stand-in draws no terrain). */
    private static final int SKY = 0xFF78A7FF;
    /** Full brightness, as packed light. */
    private static final int FULL_LIGHT = 0xF000F0;

    /**
     * What one frame drew: the image, what the entity renderers drew for which entity (armour pieces, held
     * items, flying items), and the text, textures and fills the HUD and the screen drew, in drawing order.
     */
    public record Frame(BufferedImage image, List<class_4597.DrawnFeature> features, List<class_332.DrawnText> texts,
                        List<class_332.DrawnTexture> textures, List<class_332.DrawnFill> fills) {
    }

    /** The entity render dispatcher, whose renderers are made from the registered factories when it is first needed. */
    public class_898 getEntityRenderDispatcher() {
        if (entityRenderDispatcher == null) {
            entityRenderDispatcher = new class_898(itemRenderer);
            entityRenderDispatcher.reload();
        }
        return entityRenderDispatcher;
    }

    /**
     * Draws one frame at window resolution, as the game does each frame: the world's entities seen in third
     * person from behind the local player (every player, the local one included, through the player renderer
     * and its armour and held-item features; other entities through their registered renderers), then the HUD
     * through HudRenderCallback (unless it is hidden and no screen is open), then the open screen with the mouse
     * in GUI coordinates.
     */
    public BufferedImage render(float tickDelta) {
        BufferedImage image = new BufferedImage(window.method_4480(), window.method_4507(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D sky = image.createGraphics();
        sky.setColor(new Color(SKY, true));
        sky.fillRect(0, 0, image.getWidth(), image.getHeight());
        sky.dispose();
        class_4597 vertexConsumers = new class_4597(image, camera);
        if (field_1724 != null && field_1687 != null) renderWorld(tickDelta, vertexConsumers);
        class_332 context = new class_332(this, image);
        if (field_1724 != null && (!field_1690.field_1842 || currentScreen != null)) {
            HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
        }
        if (currentScreen != null) {
            int mouseX = (int) (field_1729.method_1603() * window.method_4486() / window.method_4480());
            int mouseY = (int) (field_1729.method_1604() * window.method_4502() / window.method_4507());
            currentScreen.method_25394(context, mouseX, mouseY, tickDelta);
        }
        lastFrame = new Frame(image, vertexConsumers.getDrawn(), context.getTexts(), context.getTextures(), context.getFills());
        return image;
    }

    private void renderWorld(float tickDelta, class_4597 vertexConsumers) {
        camera.update(field_1724, true, tickDelta);
        class_243 cam = camera.getPos();
        class_898 dispatcher = getEntityRenderDispatcher();
        class_4587 matrices = new class_4587();
        // The client world shares the server's entities; the local player is drawn as the client's own player.
        List<class_1297> entities = new ArrayList<>();
        for (class_1297 entity : field_1687.getEntities()) {
            if (entity != mirrored && !entity.method_31481()) entities.add(entity);
        }
        entities.add(field_1724);
        for (class_1297 entity : entities) {
            dispatcher.render(entity, entity.method_23317() - cam.field_1352, entity.method_23318() - cam.field_1351, entity.method_23321() - cam.field_1350,
                    entity.method_36454(), tickDelta, matrices, vertexConsumers, FULL_LIGHT);
        }
        vertexConsumers.draw();
    }

    /** The last frame drawn, or null before the first. */
    @Nullable
    public Frame getLastFrame() {
        return lastFrame;
    }
}
