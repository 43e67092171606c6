/*
 * Tests what the server does for a lone player: the join message, the death points counter and how
 * it is saved, the help command, effects kept over a respawn, milk, loot table odds, and the frame
 * that leads to the pocket dimension. Each test starts from the freshly joined player and reads
 * results back from the recorded chat, action bar, effects, inventory and loot. Tests that kill
 * the player call player() again after the respawn ticks, because the old entity is replaced.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.class_52;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.death_system.DeathPointsHandler;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ModItems;

import org.junit.jupiter.api.Test;

/** What the server does for a player. */
class ServerTest extends GameTest {

    @Test
    void joiningPlayerGetsOneColouredWarningMessage() {
        // The first chat line is the welcome. Its 11 parts are checked for colour by position: a
        // bold head, five parts in one colour, four in another, and a last part back in the second
        // colour.
        class_2561 message = player().getChat().get(0);
        List<class_2561> parts = message.getSiblings();
        assertEquals(11, parts.size());
        assertEquals(class_124.field_1065, parts.get(0).getStyle().getColor());
        assertTrue(parts.get(0).getStyle().isBold());
        parts.subList(1, 6).forEach(p -> assertEquals(class_124.field_1061, p.getStyle().getColor()));
        parts.subList(6, 10).forEach(p -> assertEquals(class_124.field_1054, p.getStyle().getColor()));
        assertEquals(class_124.field_1061, parts.get(10).getStyle().getColor());
        // The plain text must start with the tag and hold no untranslated key from the mod.
        assertTrue(message.getString().startsWith("[COPI] "));
        assertFalse(message.getString().contains("message.copi"));
    }

    @Test
    void deathPointsRiseEachSecondKillAtSixtyAndAreSavedInNbt() {
        class_3222 player = player();
        // The count starts from whatever joining left, so later checks are relative to it.
        int start = DeathPointsHandler.getDeathPoints(player);
        // At a low count the first part of the action bar has one colour, and at 45 it has
        // switched to another.
        assertEquals(class_124.field_1060, player.getActionBar().getSiblings().get(0).getStyle().getColor());
        // One point is added every 20 ticks. After 19 ticks at most one may have landed, depending
        // on where the counter stood at join, and the twentieth tick must make it exactly start +
        // 1.
        game.tick(19);
        assertTrue(DeathPointsHandler.getDeathPoints(player) <= start + 1);
        game.tick(1);
        assertEquals(start + 1, DeathPointsHandler.getDeathPoints(player));
        // The action bar text ends with a space and the current count.
        assertTrue(player.getActionBar().getString().endsWith(" " + (start + 1)));
        DeathPointsHandler.setDeathPoints(player, 45);
        game.tick();
        assertEquals(class_124.field_1061, player.getActionBar().getSiblings().get(0).getStyle().getColor());

        int points = DeathPointsHandler.getDeathPoints(player);
        // The count is written into the saved compound under death_points. Setting it to 3 and
        // then loading that compound checks that loading restores the saved value rather than
        // keeping the live one.
        class_2487 nbt = player.method_5647(new class_2487());
        assertEquals(points, nbt.method_10550("death_points"));
        DeathPointsHandler.setDeathPoints(player, 3);
        player.method_5651(nbt);
        assertEquals(points, DeathPointsHandler.getDeathPoints(player));

        DeathPointsHandler.setDeathPoints(player, 20);
        // A generic hit of 30 is more than the full 20 of health, so the player dies and the count
        // goes back to 0.
        player.method_5643(world().method_48963().generic(), 30.0F);
        game.tick();
        assertEquals(0, DeathPointsHandler.getDeathPoints(player));
        // 25 ticks let the respawn happen, after which player() returns the new entity.
        game.tick(25);

        class_3222 respawned = player();
        // With the count reset, the sixtieth second is the one that kills: 59 seconds leave the
        // player alive at 59, and 20 more ticks kill them and clear the count again.
        DeathPointsHandler.resetDeathPoints(respawned.method_5667());
        game.tick(20 * 59);
        assertFalse(respawned.isDead());
        assertEquals(59, DeathPointsHandler.getDeathPoints(respawned));
        game.tick(20);
        assertTrue(respawned.isDead());
        assertEquals(0, DeathPointsHandler.getDeathPoints(respawned));
    }

    @Test
    void helpCommandShowsPagesAndRefusesUnknownOnes() {
        // Chat is cleared before each command so that index 0 is the command's first reply.
        player().getChat().clear();
        chat("/copi modhelp");
        assertEquals("Brain Chip Abilities (Page 1)", chatLines().get(0));
        player().getChat().clear();
        chat("/copi modhelp index");
        assertTrue(chatLines().contains("Page 2: METOS"));
        player().getChat().clear();
        chat("/copi modhelp 2");
        assertEquals("METOS Abilities (Page 2)", chatLines().get(0));
        player().getChat().clear();
        chat("/copi modhelp 3");
        // Page 3 fails the argument's upper bound of 2, which gives the parser's error and one
        // more line, two in all.
        assertEquals("Integer must not be more than 2, found 3", chatLines().get(0));
        assertEquals(2, chatLines().size());
    }

    @Test
    void listedEffectsComeBackAfterDeathAndCooldownsKeepTheirTime() {
        class_3222 old = player();
        effect(ModEffects.BRAIN_CHIPPED);
        // The old player gets effects that should return after respawn, one with a large amplifier
        // that should not, and cooldowns that should keep their remaining time.
        old.method_6092(new class_1293(ModEffects.ATOMBOTS, 500, 1, false, false, false));
        old.method_6092(new class_1293(ModEffects.UCSS, 500, 99, false, false, false));
        old.method_6092(new class_1293(ModEffects.BRAIN_CHIP_HACK_COOLDOWN, 500, 0, false, false, false));
        old.method_6092(new class_1293(ModEffects.CONVERTED_DEPLETED, 300, 0, false, false, false));
        old.method_5768();
        game.tick(25);
        class_3222 respawned = player();
        assertNotSame(old, respawned);
        // Atombots comes back with more than its 500 ticks and its amplifier of 1, while UCSS at
        // amplifier 99 is not restored.
        assertTrue(respawned.method_6112(ModEffects.ATOMBOTS).method_5584() > 500);
        assertEquals(1, respawned.method_6112(ModEffects.ATOMBOTS).method_5578());
        assertNull(respawned.method_6112(ModEffects.UCSS));
        // The cooldown must have kept counting through the 25 respawn ticks, leaving it below 500
        // but above 450; the depleted effect likewise drops below 300.
        int cooldown = respawned.method_6112(ModEffects.BRAIN_CHIP_HACK_COOLDOWN).method_5584();
        assertTrue(cooldown < 500 && cooldown > 450, "cooldown " + cooldown);
        assertTrue(respawned.method_6112(ModEffects.CONVERTED_DEPLETED).method_5584() < 300);
    }

    @Test
    void plainPlayerDrinksMilkAndAConvertedOneIsRefusedOnBothSides() {
        // First the plain case: holding use for 40 ticks drinks the milk, leaving the emptied item
        // in hand and clearing the effect.
        hold(class_1268.field_5808, new class_1799(class_1802.field_8103));
        player().method_6092(new class_1293(class_1294.field_5904, 600, 0));
        holdUseKey(40);
        assertTrue(player().method_6047().method_31574(class_1802.field_8550));
        assertFalse(player().method_6059(class_1294.field_5904));

        hold(class_1268.field_5808, new class_1799(class_1802.field_8103));
        effect(ModEffects.CONVERTED);
        // Once converted, the server returns the fail result for the use itself. The client-side
        // hold also leaves the milk in hand and the conversion in place.
        assertEquals(class_1269.field_5814, player().interactionManager.interactItem(class_1268.field_5808));
        holdUseKey(40);
        assertTrue(player().method_6047().method_31574(class_1802.field_8103));
        assertTrue(player().method_6059(ModEffects.CONVERTED));
    }

    @Test
    void lootTablesDropCherriesByChanceAndOneFragmentPerWitherSkeleton() {
        // A fixed seed of 42 keeps the 4000 rolls repeatable.
        class_5819 random = class_5819.create(42);
        class_52 leaves = game.server.getLootManager().getLootTable(new class_2960("blocks/acacia_leaves"));
        int arabica = 0, robusta = 0;
        // Each stack counts once, whatever its size of 1 to 3. Over 4000 leaf rolls about 1000
        // stacks of one cherry and 2000 of the other, each within 150, match chances near 25% and
        // 50% per roll.
        for (int i = 0; i < 4000; i++) {
            for (class_1799 drop : leaves.generateLoot(random)) {
                assertTrue(drop.method_7947() >= 1 && drop.method_7947() <= 3);
                if (drop.method_31574(ModItems.ARABICA_COFFEE_CHERRIES)) arabica++;
                if (drop.method_31574(ModItems.ROBUSTA_COFFEE_CHERRIES)) robusta++;
            }
        }
        assertTrue(arabica > 850 && arabica < 1150, "arabica " + arabica);
        assertTrue(robusta > 1850 && robusta < 2150, "robusta " + robusta);
        class_52 witherSkeleton = game.server.getLootManager().getLootTable(new class_2960("entities/wither_skeleton"));
        // Each of 50 rolls must drop exactly one fragment, summed over all of its stacks.
        for (int i = 0; i < 50; i++) {
            assertEquals(1, witherSkeleton.generateLoot(random).stream().filter(s -> s.method_31574(ModItems.WITHER_SKULL_FRAGMENT)).mapToInt(class_1799::method_7947).sum());
        }
    }

    @Test
    void exoticMatterOnAClosedPumopumoFrameTakesThePlayerToThePocketDimension() {
        // The frame stands 3 blocks along z. Its loop places columns at x = -1 and x = 2 and a
        // floor at y = 0, four high, which leaves an open top over a 2-wide interior.
        class_2338 base = player().method_24515().add(0, 0, 3);
        for (int x = -1; x <= 2; x++) {
            for (int y = 0; y <= 3; y++) {
                if (x == -1 || x == 2 || y == 0) world().method_8501(base.add(x, y, 0), ModBlocks.PUMOPUMO_METAL_BLOCK.method_9564());
            }
        }
        hold(class_1268.field_5808, new class_1799(ModItems.EXOTIC_MATTER));
        // The click targets the centre of the upward face of the base block.
        class_3965 top = new class_3965(new class_243(base.method_10263() + 0.5, base.method_10264() + 1, base.method_10260() + 0.5), class_2350.field_11036, base, false);
        // With the top open the use passes. Adding the two blocks at y = 4 closes the frame, and
        // the same click then succeeds and moves the player to copi:pocketdim.
        assertEquals(class_1269.PASS, player().interactionManager.interactBlock(class_1268.field_5808, top));
        for (int x = 0; x <= 1; x++) world().method_8501(base.add(x, 4, 0), ModBlocks.PUMOPUMO_METAL_BLOCK.method_9564());
        assertEquals(class_1269.SUCCESS, player().interactionManager.interactBlock(class_1268.field_5808, top));
        assertEquals(new class_2960("copi", "pocketdim"), player().method_37908().method_27983().method_29177());
    }
}
