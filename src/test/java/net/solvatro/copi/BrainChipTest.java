/*
 * Drives the brain chip, the atombots vial, UCSS and the menu's network actions through a running
 * game. Items are used by right-click, effects are granted with effect(...) and packets are sent
 * with send(...). Several tests check a pairing: an effect granted by its item carries abilities,
 * and removing it with method_6016 strips them. The same effect given through the plain class_1293
 * constructor leaves them in place.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.network.COPIModNetworking;

import org.junit.jupiter.api.Test;

/** The brain chip, the atombots vial, UCSS and the brain chip menu's actions. */
class BrainChipTest extends GameTest {

    @Test
    void brainChipIsUsedUpForItsEffectWhoseLossStripsTheChipAbilities() {
        // Right-clicking uses up the held chip: the main hand is empty afterward, and
        // BRAIN_CHIPPED and an action-bar message appear.
        hold(class_1268.field_5808, new class_1799(ModItems.BRAIN_CHIP));
        rightClick();
        assertTrue(player().method_6059(ModEffects.BRAIN_CHIPPED));
        assertTrue(actionBarShowed("message.copi.brain_chip"));
        assertTrue(player().method_6047().method_7960());
        effect(ModEffects.INTERNET);
        effect(ModEffects.INVISIBLE_GEAR);
        effect(ModEffects.DETONATE);
        // Removing BRAIN_CHIPPED with method_6016 takes INTERNET, INVISIBLE_GEAR and DETONATE away
        // with it.
        player().method_6016(ModEffects.BRAIN_CHIPPED);
        assertFalse(player().method_6059(ModEffects.INTERNET) || player().method_6059(ModEffects.INVISIBLE_GEAR) || player().method_6059(ModEffects.DETONATE));
        // Given with particles, as potions and commands give it, the chip hides itself and keeps what its end strips.
        player().method_6092(new class_1293(ModEffects.BRAIN_CHIPPED, 200, 0));
        effect(ModEffects.INTERNET);
        game.tick();
        assertFalse(player().method_6112(ModEffects.BRAIN_CHIPPED).method_5581());
        assertTrue(player().method_6059(ModEffects.INTERNET));
    }

    @Test
    void atombotsVialNeedsTheChipAndItsLossStripsConversion() {
        hold(class_1268.field_5808, new class_1799(ModItems.ATOMBOTS_VIAL));
        // Without BRAIN_CHIPPED the vial gives no ATOMBOTS and shows the no_brain_chip message
        // instead.
        rightClick();
        assertFalse(player().method_6059(ModEffects.ATOMBOTS));
        assertTrue(actionBarShowed("message.copi.no_brain_chip"));
        effect(ModEffects.BRAIN_CHIPPED);
        // The particle count is sampled just before the successful use, so the 400 new entries in
        // world().getData().particles belong to that single right-click.
        int particles = world().getData().particles.size();
        rightClick();
        assertTrue(player().method_6059(ModEffects.ATOMBOTS));
        assertEquals(particles + 400, world().getData().particles.size());
        effect(ModEffects.ENERGIZE);
        effect(ModEffects.CONVERTED);
        // Removing ATOMBOTS strips ENERGIZE and CONVERTED. When ATOMBOTS is given again through
        // the constructor, a later ENERGIZE survives the next tick.
        player().method_6016(ModEffects.ATOMBOTS);
        assertFalse(player().method_6059(ModEffects.ENERGIZE) || player().method_6059(ModEffects.CONVERTED));
        player().method_6092(new class_1293(ModEffects.ATOMBOTS, 200, 0));
        effect(ModEffects.ENERGIZE);
        game.tick();
        assertTrue(player().method_6059(ModEffects.ENERGIZE));
    }

    @Test
    void ucssGivesNightVisionByTheLightRulesAndMarksLivingEntities() {
        // The first use, made without the chip, gives no UCSS. A new stack is then held for the
        // second try.
        hold(class_1268.field_5808, new class_1799(ModItems.UCSS));
        rightClick();
        assertFalse(player().method_6059(ModEffects.UCSS));
        effect(ModEffects.BRAIN_CHIPPED);
        hold(class_1268.field_5808, new class_1799(ModItems.UCSS));
        rightClick();
        assertTrue(player().method_6059(ModEffects.UCSS));
        // The zombie 60 blocks away still gets field_5912. field_5925 follows the time of day:
        // none at 6000, present at 18000.
        class_1642 zombie = spawn(class_1299.ZOMBIE, 60, 64, 0);
        world().setTimeOfDay(6000);
        game.tick();
        assertFalse(player().method_6059(class_1294.field_5925));
        assertTrue(zombie.method_6059(class_1294.field_5912));
        world().setTimeOfDay(18000);
        game.tick();
        assertTrue(player().method_6059(class_1294.field_5925));
        // UCSS is removed before BLIND is given, then granted again by constructor. After a tick
        // BLIND is still present.
        player().method_6016(ModEffects.UCSS);
        effect(ModEffects.BLIND);
        player().method_6092(new class_1293(ModEffects.UCSS, 200, 0));
        game.tick();
        assertTrue(player().method_6059(ModEffects.BLIND));
    }

    @Test
    void menuTogglesAndHackGivesEmeraldsOncePerCooldown() {
        // DETONATE_PACKET does nothing until BRAIN_CHIPPED is present. After that, each of the
        // three menu packets turns its own effect on.
        send(COPIModNetworking.DETONATE_PACKET, null);
        assertFalse(player().method_6059(ModEffects.DETONATE));
        effect(ModEffects.BRAIN_CHIPPED);
        send(COPIModNetworking.DETONATE_PACKET, null);
        send(COPIModNetworking.BRAIN_CHIP_INTERNET_PACKET, null);
        send(COPIModNetworking.BRAIN_CHIP_INVISIBLE_GEAR, null);
        assertTrue(player().method_6059(ModEffects.DETONATE) && player().method_6059(ModEffects.INTERNET) && player().method_6059(ModEffects.INVISIBLE_GEAR));
        // A second INTERNET packet turns INTERNET off, showing these packets toggle rather than
        // only grant.
        send(COPIModNetworking.BRAIN_CHIP_INTERNET_PACKET, null);
        assertFalse(player().method_6059(ModEffects.INTERNET));

        // Two hack packets in a row yield only 64 of field_8687, since the second lands inside the
        // BRAIN_CHIP_HACK_COOLDOWN the first set. That cooldown's method_5584 must be within 3 of
        // 12000.
        send(COPIModNetworking.BRAIN_CHIP_HACK_PACKET, null);
        send(COPIModNetworking.BRAIN_CHIP_HACK_PACKET, null);
        assertEquals(64, player().method_31548().count(class_1802.field_8687));
        assertEquals(12000.0, player().method_6112(ModEffects.BRAIN_CHIP_HACK_COOLDOWN).method_5584(), 3.0);
    }

    @Test
    void shopTakesThePriceOrNothing() {
        // Prices follow from the counts. With 3 of field_8687 the iron helmet buy takes nothing
        // and gives nothing. The apple then costs 1 (3 to 2). After topping up to 4, the helmet
        // takes all 4, leaving 0.
        class_3222 player = player();
        player.method_31548().method_7394(new class_1799(class_1802.field_8687, 3));
        send(COPIModNetworking.BRAIN_CHIP_SHOP_PURCHASE, "minecraft:iron_helmet");
        assertEquals(3, player.method_31548().count(class_1802.field_8687));
        assertEquals(0, player.method_31548().count(class_1802.field_8743));
        send(COPIModNetworking.BRAIN_CHIP_SHOP_PURCHASE, "minecraft:apple");
        assertEquals(2, player.method_31548().count(class_1802.field_8687));
        assertEquals(1, player.method_31548().count(class_1802.field_8279));
        player.method_31548().method_7394(new class_1799(class_1802.field_8687, 2));
        send(COPIModNetworking.BRAIN_CHIP_SHOP_PURCHASE, "minecraft:iron_helmet");
        assertEquals(0, player.method_31548().count(class_1802.field_8687));
        assertEquals(1, player.method_31548().count(class_1802.field_8660));
    }

    @Test
    void gearRecallBringsListedGearThreeBlocksAhead() {
        // Both item entities sit at x 100, far from the player, and the recall packet must move
        // only the AUTO_BOW.
        class_1937 world = world();
        class_1542 bow = new class_1542(world, 100, 64, 0, new class_1799(ModItems.AUTO_BOW));
        class_1542 apple = new class_1542(world, 100, 64, 0, new class_1799(class_1802.field_8279));
        world.method_8649(bow);
        world.method_8649(apple);
        send(COPIModNetworking.BRAIN_CHIP_TELEPORT_GEAR_TO_PLAYER, null);
        // The target is the player's position plus three times the method_5828(1.0F) vector,
        // raised by 0.5. The bow must land within 0.5 of it, while the apple stays at x 100 within
        // 0.01.
        class_243 ahead = player().method_19538().method_1019(player().method_5828(1.0F).method_1021(3.0)).method_1031(0, 0.5, 0);
        assertTrue(bow.method_19538().method_1022(ahead) < 0.5, bow.method_19538().toString());
        assertEquals(100, apple.method_23317(), 0.01);
    }
}
