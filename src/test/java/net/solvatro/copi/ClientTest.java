/*
 * Drives the client side through client(): key and mouse presses open and page the radial menu,
 * and clicks at GUI points pick options. Each frame render is read back for its drawn text,
 * textures, fills and render features. openMenuOn and clickAt are the shared steps. Radial points
 * are computed on a circle of radius 100 around (213, 120) in GUI units. closeMenu runs after
 * every test, so a menu left open does not carry into the next one.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5272;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.client.gui.RadialMenuHandler;
import net.solvatro.copi.client.gui.RadialMenuScreen;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.entity.ModEntities;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.client.ScarabArmourRenderer;
import net.solvatro.copi.item.custom.AutoBowItem;
import net.solvatro.copi.network.ClientSpawnSync;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The radial menu, the clicks, the HUD, spawn sync and the client's renderers, which leave invisible gear undrawn. */
class ClientTest extends GameTest {

    /**
     * Runs after each test. It presses 256 only while RadialMenuHandler.menuOpen is set, but
     * releases 256 in every case, so no key stays down into the next test.
     */
    @AfterEach
    void closeMenu() {
        if (RadialMenuHandler.menuOpen) client().pressKey(256);
        client().releaseKey(256);
    }

    /**
     * Each call renders one frame at partial tick 1.0 and returns the strings it drew, so checks
     * always see the current state rather than an earlier frame.
     */
    private List<String> frameTexts() {
        client().render(1.0F);
        return client().getLastFrame().texts().stream().map(t -> t.text()).toList();
    }

    /** Opens the menu with R and pages with shift until the page's title shows. */
    private void openMenuOn(String title) {
        // R is pressed, a tick lets it register, then R is released. The loop turns at most two
        // pages with left shift, re-rendering each time, and the final assertion fails if the
        // title is still absent.
        client().pressKey(82);
        game.tick();
        client().releaseKey(82);
        for (int i = 0; i < 2 && !frameTexts().contains(title); i++) {
            client().pressKey(class_3675.GLFW_KEY_LEFT_SHIFT);
            client().releaseKey(class_3675.GLFW_KEY_LEFT_SHIFT);
        }
        assertTrue(frameTexts().contains(title));
    }

    /** Moves the mouse to a point in GUI units and clicks it. */
    private void clickAt(int guiX, int guiY) {
        // Mouse coordinates are set at twice the GUI value, the scale this test relies on. The
        // press and release form one click, and the tick lets the packet it sends arrive.
        client().field_1729.setPosition(guiX * 2, guiY * 2);
        client().pressMouse(0);
        client().releaseMouse(0);
        game.tick();
    }

    @Test
    void radialMenuOpensPagesAndSendsTheChosenOption() {
        effect(ModEffects.BRAIN_CHIPPED);
        openMenuOn("Brain Chip");
        assertTrue(client().currentScreen instanceof RadialMenuScreen);
        assertTrue(frameTexts().contains("Detonate"));
        // (213, 20) lies straight above the centre (213, 120) at radius 100, the slot that sends
        // DETONATE. The click also closes the screen.
        clickAt(213, 20);
        assertTrue(player().method_6059(ModEffects.DETONATE));
        assertNull(client().currentScreen);

        openMenuOn("METOS");
        assertTrue(frameTexts().contains("Convert"));
        // Pressing R while the menu is open closes it.
        client().pressKey(82);
        assertFalse(RadialMenuHandler.menuOpen);

        // With AUTO_BOW held, R opens a menu whose top slot sets the bow's mode to NORMAL. It also
        // writes to the stack, which method_7985 then reports as true.
        hold(class_1268.field_5808, new class_1799(ModItems.AUTO_BOW));
        client().pressKey(82);
        game.tick();
        client().releaseKey(82);
        clickAt(213, 20);
        assertEquals(AutoBowItem.Mode.NORMAL, ((AutoBowItem) ModItems.AUTO_BOW).getMode(player().method_6047()));
        assertTrue(player().method_6047().method_7985());
    }

    @Test
    void menuShopPageBuysAndGoesBack() {
        // Five of field_8687 are given so the purchase can be traced: 5 minus the apple's price of
        // 1 leaves 4.
        player().method_31548().method_7394(new class_1799(class_1802.field_8687, 5));
        openMenuOn("Brain Chip");
        // (213, 220) lies straight below the centre and opens the shop page, which has a Back
        // option.
        clickAt(213, 220);
        assertTrue(frameTexts().contains("Back"));
        // This is slot 1 of 15, one step clockwise from the top. The angle 2π/15 - π/2 ≈ -1.152
        // rad gives cos ≈ 0.407 and sin ≈ -0.914, so after int truncation the click lands at (253,
        // 29).
        clickAt(213 + (int) (100 * Math.cos(2 * Math.PI / 15 - Math.PI / 2)), 120 + (int) (100 * Math.sin(2 * Math.PI / 15 - Math.PI / 2)));
        game.tick();
        assertEquals(1, player().method_31548().count(class_1802.field_8279));
        assertEquals(4, player().method_31548().count(class_1802.field_8687));
    }

    @Test
    void creationPageGivesTheChosenItemAndGoesBack() {
        effect(ModEffects.ATOMBOTS);
        openMenuOn("METOS");
        // This is slot 10 of 11 on the METOS page. The angle 2π·10/11 - π/2 ≈ 4.142 rad gives cos
        // ≈ -0.540 and sin ≈ -0.841, so the click lands at (159, 36) and opens the creation page.
        double angle = 2 * Math.PI / 11 * 10 - Math.PI / 2;
        clickAt(213 + (int) (100 * Math.cos(angle)), 120 + (int) (100 * Math.sin(angle)));
        assertTrue(frameTexts().contains("Back"));
        // The creation page is a grid starting at (63, 50). Three steps of 100 across and three of
        // 20 down, at (363, 110), give one field_8477.
        clickAt(63 + 3 * 100, 50 + 3 * 20);
        assertEquals(1, player().method_31548().count(class_1802.field_8477));
        openMenuOn("METOS");
        clickAt(213 + (int) (100 * Math.cos(angle)), 120 + (int) (100 * Math.sin(angle)));
        // (63, 50), the grid's first position, is the Back option, which returns to the METOS page
        // showing Convert.
        clickAt(63, 50);
        assertTrue(frameTexts().contains("Convert"));
    }

    @Test
    void eachClickSendsItsPacketOnceAndPlacingABlockIsNoLeftClick() {
        effect(ModEffects.BRAIN_CHIPPED);
        effect(ModEffects.UCSS);
        effect(ModEffects.HEART_STOP);
        // Two zombies stand in a line, 3 and 6 blocks ahead, and the aim is one block above the
        // near one's feet.
        class_1642 near = spawn(class_1299.ZOMBIE, 0.5, 64, 3);
        class_1642 far = spawn(class_1299.ZOMBIE, 0.5, 64, 6);
        lookAt(near.method_19538().method_1031(0, 1, 0));
        // The button is held across a tick, then released, then two more ticks pass. One held
        // click must kill only the near zombie, so a held button sends its packet once.
        client().pressMouse(0);
        game.tick();
        client().releaseMouse(0);
        game.tick(2);
        assertFalse(near.method_5805());
        assertTrue(far.method_5805());
        // A second, separate click is what kills the far zombie.
        leftClick();
        assertFalse(far.method_5805());

        effect(ModEffects.ATOMBOTS);
        effect(ModEffects.CONVERTED);
        effect(ModEffects.TELEPORT);
        effect(ModEffects.DETONATE);
        // Even with ATOMBOTS, CONVERTED, TELEPORT and DETONATE active, the right-click must still
        // place the held NEURA_NUKE_BLOCK.
        hold(class_1268.field_5808, new class_1799(ModBlocks.NEURA_NUKE_BLOCK));
        // The aim is the centre of the target's bottom face, which is the top of the block below.
        // Placement therefore lands exactly at nuke, two blocks along z.
        class_2338 nuke = player().method_24515().add(0, 0, 2);
        lookAt(nuke.toCenterPos().method_1031(0, -0.5, 0));
        class_243 before = player().method_19538();
        rightClick();
        assertEquals(ModBlocks.NEURA_NUKE_BLOCK, world().method_8320(nuke).method_26204());
        // The same use also moves the player by 100 blocks, within 1.
        assertEquals(100.0, player().method_19538().method_1022(before), 1.0);
    }

    @Test
    void hudDrawsTheScarabReadoutsAndInternetExtras() {
        // Only the helmet is worn, with a zombie nearby. The first frame must show the Y,
        // dimension and biome text and the mode line, plus a scarabarmour_hud.png texture that is
        // not missing.
        player().equipStack(class_1304.field_6169, new class_1799(ModItems.SCARABARMOUR_HELMET));
        spawn(class_1299.ZOMBIE, 3, 64, 3);
        game.tick();
        List<String> texts = frameTexts();
        assertTrue(texts.contains("Y: 64"));
        assertTrue(texts.contains("Dim: Overworld | Biome: Plains"));
        assertTrue(texts.contains("Breakorax Mode: On"));
        assertTrue(client().getLastFrame().textures().stream().anyMatch(t -> t.id().method_12832().equals("textures/gui/scarabarmour_hud.png") && !t.missing()));
        // This frame's fill count is the baseline. After INTERNET adds the weather, heading and
        // time lines, method_5768 and 25 ticks must leave fewer fills than this.
        int fillsWithArc = client().getLastFrame().fills().size();
        effect(ModEffects.INTERNET);
        game.tick();
        texts = frameTexts();
        assertTrue(texts.contains("Weather: Clear | Temp: 0.80"));
        assertTrue(texts.contains("Heading: S"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Time: ")));
        player().method_5768();
        game.tick(25);
        assertTrue(fillsWithArc > fillCount());
        // Swapping in the NVG helmet must switch the HUD texture to nvg_hud.png.
        player().equipStack(class_1304.field_6169, new class_1799(ModItems.NVG_HELMET));
        game.tick();
        client().render(1.0F);
        assertTrue(client().getLastFrame().textures().stream().anyMatch(t -> t.id().method_12832().equals("textures/gui/nvg_hud.png")));
    }

    /**
     * Renders a new frame and counts its fills, as frameTexts does for text.
     */
    private int fillCount() {
        client().render(1.0F);
        return client().getLastFrame().fills().size();
    }

    @Test
    void spawnPointIsSyncedSavedAndReadBack() throws Exception {
        // The spawn is set through method_26284. One tick is enough for ClientSpawnSync to report
        // the same position and for config/copi_spawn.json to contain its x of 12.
        class_2338 spawn = new class_2338(12, 70, -5);
        player().method_26284(class_1937.OVERWORLD, spawn, 0.0F, true, false);
        game.tick();
        assertEquals(spawn, ClientSpawnSync.getSyncedSpawn());
        assertTrue(Files.readString(Path.of("config", "copi_spawn.json")).contains("\"x\":12"));
        // The static syncedSpawn field is cleared by reflection, yet getSyncedSpawn must still
        // return the spawn. That leaves the saved file as the only place it can come from in this
        // setup.
        Field synced = ClientSpawnSync.class.getDeclaredField("syncedSpawn");
        synced.setAccessible(true);
        synced.set(null, null);
        assertEquals(spawn, ClientSpawnSync.getSyncedSpawn());
    }

    @Test
    void renderersDrawTheScarabArmourThroughGeckoLibAndHideInvisibleGear() {
        // The chestplate must be drawn by ScarabArmourRenderer in the chest slot, and the held
        // field_8371 as a held_item layer.
        player().equipStack(class_1304.field_6174, new class_1799(ModItems.SCARABARMOUR_CHESTPLATE));
        hold(class_1268.field_5808, new class_1799(class_1802.field_8371));
        client().render(1.0F);
        class_310.Frame frame = client().getLastFrame();
        assertTrue(frame.features().stream().anyMatch(f -> f.drawnBy() instanceof ScarabArmourRenderer && f.slot().equals("chest")));
        assertTrue(frame.features().stream().anyMatch(f -> f.layer().equals("held_item")));
        // Once INVISIBLE_GEAR is active, no drawn feature may belong to the client's own player,
        // field_1724.
        effect(ModEffects.INVISIBLE_GEAR);
        game.tick();
        client().render(1.0F);
        assertFalse(client().getLastFrame().features().stream().anyMatch(f -> f.entity() == client().field_1724));
        // The dispatcher must hold a renderer for each of the five custom entity types.
        assertTrue(client().getEntityRenderDispatcher().getRenderers().keySet().containsAll(List.of(ModEntities.SUCKER, ModEntities.SHURIKEN,
                ModEntities.PISTOL_BULLET, ModEntities.ASSAULT_RIFLE_BULLET, ModEntities.SNIPER_RIFLE_BULLET)));
    }

    @Test
    void autoBowModelReadsThePullWhileDrawn() {
        // The right mouse button is held for 11 ticks. pull then reads 0.5 within 0.06 and pulling
        // reads 1.0, both read through class_5272 from the client player's stack.
        hold(class_1268.field_5808, new class_1799(ModItems.AUTO_BOW));
        client().pressMouse(1);
        game.tick(11);
        class_1799 bow = client().field_1724.method_6047();
        assertEquals(0.5F, class_5272.get(ModItems.AUTO_BOW, new class_2960("pull")).call(bow, client().field_1687, client().field_1724, 0), 0.06F);
        assertEquals(1.0F, class_5272.get(ModItems.AUTO_BOW, new class_2960("pulling")).call(bow, client().field_1687, client().field_1724, 0));
        // After release and one tick, pulling reads 0.0 for the same stack reference.
        client().releaseMouse(1);
        game.tick();
        assertEquals(0.0F, class_5272.get(ModItems.AUTO_BOW, new class_2960("pulling")).call(bow, client().field_1687, client().field_1724, 0));
    }
}
