/*
 * Tests conversion and its powers, all driven through the inherited helpers: packets sent on named
 * channels, simulated mouse and key presses, and ticks. Each test starts with two effects already
 * applied by the BeforeEach method, so the packets' gates pass unless a test removes one.
 * convert() is the shared way into the converted state and checks that it took hold. Tests that
 * need the unconverted state act before calling it.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.network.COPIModNetworking;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** METOS conversion, its abilities, creation, and what converted players cannot do. */
class MetosTest extends GameTest {

    /**
     * JUnit runs superclass BeforeEach methods first, so the player from startGame exists when
     * these effects are applied with the helper's endless duration.
     */
    @BeforeEach
    void chipped() {
        effect(ModEffects.BRAIN_CHIPPED);
        effect(ModEffects.ATOMBOTS);
    }

    /**
     * Sends the conversion packet with an empty buffer and asserts the converted effect was
     * granted. Lowering the value to 5 first gives the later check for 20 something to show.
     */
    private void convert() {
        player().method_6033(5.0F);
        send(COPIModNetworking.CONVERT_PACKET, null);
        assertTrue(player().method_6059(ModEffects.CONVERTED));
    }

    @Test
    void conversionGivesItsPowersUntilTheEnergyRunsOutThenBlocksItself() {
        convert();
        // One extra tick lets the effects set by conversion reach the player before they are read.
        game.tick();
        class_3222 player = player();
        assertEquals(20.0F, player.method_6032());
        assertTrue(player.method_31549().field_7479 && player.method_6059(class_1294.field_5905));
        // 20 * 60 * 10 is ten minutes at twenty ticks a second, and the delta of 5 allows for the
        // ticks already passed.
        assertEquals(20 * 60 * 10, player.method_6112(ModEffects.CONVERTED_ENERGIZED).method_5584(), 5.0);
        // Removing the energized effect by hand plays the part of it running out. The checks below
        // expect conversion to end, the flag to drop and the depleted effect to make a new
        // conversion packet fail.
        player.method_6016(ModEffects.CONVERTED_ENERGIZED);
        assertFalse(player.method_6059(ModEffects.CONVERTED));
        assertFalse(player.method_31549().field_7478);
        assertTrue(player.method_6059(ModEffects.CONVERTED_DEPLETED));
        send(COPIModNetworking.CONVERT_PACKET, null);
        assertFalse(player.method_6059(ModEffects.CONVERTED));
        // Given with particles, the conversion hides itself without ending: flight and abilities stay.
        effect(ModEffects.FREEZE);
        // This three-argument instance keeps the constructor's defaults, unlike the helper's,
        // which passes false for all three flags.
        player.method_6092(new class_1293(ModEffects.CONVERTED, 200, 0));
        game.tick();
        assertTrue(player.method_6059(ModEffects.FREEZE) && player.method_31549().field_7478);
    }

    @Test
    void abilitiesToggleUnderTheirGatesAndActOnTheEntityLookedAt() {
        // The freeze packet is tried before conversion to show that it has no effect there.
        send(COPIModNetworking.FREEZE_PACKET, null);
        assertFalse(player().method_6059(ModEffects.FREEZE));
        convert();
        // The zombie stands 6 blocks along z, and aiming 1 block above its feet puts the crosshair
        // on its body.
        class_1642 zombie = spawn(class_1299.ZOMBIE, 0.5, 64, 6);
        lookAt(zombie.method_19538().method_1031(0, 1, 0));
        // These three are switched on, and the left click applies them to the zombie under the
        // crosshair: amplifier 6 of one effect, a second effect and fire.
        send(COPIModNetworking.FREEZE_PACKET, null);
        send(COPIModNetworking.BLIND_PACKET, null);
        send(COPIModNetworking.BURNOUT_PACKET, null);
        leftClick();
        assertEquals(6, zombie.method_6112(class_1294.field_5909).method_5578());
        assertTrue(zombie.method_6059(class_1294.field_5919) && zombie.method_5809());
        // Heart stop then kills the zombie on the next click.
        send(COPIModNetworking.HEART_STOP_PACKET, null);
        leftClick();
        assertFalse(zombie.method_5805());

        // A fresh zombie at the same spot is still under the crosshair, and with these two packets
        // sent the click must leave it removed from the world two ticks later.
        class_1642 other = spawn(class_1299.ZOMBIE, 0.5, 64, 6);
        send(COPIModNetworking.HEART_STOP_PACKET, null);
        send(COPIModNetworking.ENERGIZE_PACKET, null);
        leftClick();
        game.tick(2);
        assertTrue(other.method_31481());

        // Teleport makes the right click move the player about 100 blocks from where they stood,
        // within 1.
        send(COPIModNetworking.TELEPORT_PACKET, null);
        class_243 before = player().method_19538();
        rightClick();
        assertEquals(100.0, player().method_19538().method_1022(before), 1.0);
    }

    @Test
    void moveHoldsTheNearestEntityAndReleasingRestoresGravity() {
        // Move grabs the zombie 3 blocks to the side, and after 10 ticks it must hang without
        // gravity within 0.5 of the grip point.
        convert();
        class_1642 zombie = spawn(class_1299.ZOMBIE, 3.5, 64, 0.5);
        send(COPIModNetworking.MOVE_PACKET, null);
        game.tick(10);
        assertTrue(zombie.hasNoGravity());
        // The grip point is the eye position plus the view vector scaled by 4.
        class_243 grip = player().method_33571().method_1019(player().method_5828(1.0F).method_1021(4.0));
        assertTrue(zombie.method_19538().method_1022(grip) < 0.5, zombie.method_19538() + " vs " + grip);
        // The player walks off, leaving the held zombie behind, beside one that floats for its own reasons.
        player().method_5859(40.5, 64, 0.5);
        class_1642 floating = spawn(class_1299.ZOMBIE, 45.5, 64, 5.5);
        floating.method_5875(true);
        game.tick();
        // The second move packet releases only the held zombie. Gravity comes back for it although
        // the player is now 40 blocks away, while the zombie that had its gravity switched off
        // directly keeps floating.
        send(COPIModNetworking.MOVE_PACKET, null);
        assertFalse(zombie.hasNoGravity());
        assertTrue(floating.hasNoGravity());
    }

    @Test
    void convertedPlayersFlyAlongTheirViewWhileForwardIsHeld() {
        convert();
        // Looking at a point offset by (1, 0, 3) from the eyes gives a level diagonal heading.
        // After 40 ticks with the key held, the normalized velocity must match the view vector to
        // a dot product above 0.99.
        lookAt(player().method_33571().method_1031(1, 0, 3));
        client().pressKey(87);
        game.tick(40);
        class_243 velocity = client().field_1724.method_18798();
        assertTrue(velocity.method_1029().method_1026(client().field_1724.method_5828(1.0F)) > 0.99);
        // Fast flight must make the speed four times the earlier one, within 0.1, once 60 more
        // ticks have let it settle.
        send(COPIModNetworking.SUPER_FAST_FLY_PACKET, null);
        game.tick(60);
        assertEquals(4.0, client().field_1724.method_18798().method_1033() / velocity.method_1033(), 0.1);
        client().releaseKey(87);
    }

    @Test
    void creationGivesTheChosenItemOrBlockToAtombotsUsers() {
        // Creation takes a registry id string, from this mod's namespace or the base game, and
        // puts one of that item, or the item of that block, into the inventory.
        send(COPIModNetworking.METOS_CREATION_PACKET, "copi:pumopumo_metal_block");
        send(COPIModNetworking.METOS_CREATION_PACKET, "minecraft:diamond");
        assertEquals(1, player().method_31548().count(ModBlocks.PUMOPUMO_METAL_BLOCK.method_8389()));
        assertEquals(1, player().method_31548().count(class_1802.field_8477));
        // Without the atombots effect the same request is refused, so the diamond count stays at
        // 1.
        player().method_6016(ModEffects.ATOMBOTS);
        send(COPIModNetworking.METOS_CREATION_PACKET, "minecraft:diamond");
        assertEquals(1, player().method_31548().count(class_1802.field_8477));
    }

    /**
     * Aims at the centre of the block's top face and holds attack for 40 ticks, long enough to
     * mine it when breaking is allowed, then lets go.
     */
    private void breakAt(class_2338 pos) {
        lookAt(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5));
        client().pressMouse(0);
        game.tick(40);
        client().releaseMouse(0);
        game.tick();
    }

    @Test
    void convertedPlayersCannotAttackOrBreakBlocks() {
        // The zombie 2 blocks ahead is first hit while unconverted to prove the click lands.
        // Healing it back to 20 then shows that the converted click did nothing.
        class_1642 zombie = spawn(class_1299.ZOMBIE, 0.5, 64, 2.5);
        lookAt(zombie.method_19538().method_1031(0, 1.5, 0));
        leftClick();
        assertTrue(zombie.method_6032() < 20.0F);
        zombie.method_6033(20.0F);
        convert();
        leftClick();
        assertEquals(20.0F, zombie.method_6032());
        // The zombie is removed so that it cannot block the aim at the ground that follows.
        zombie.method_31472();

        game.tick(10);
        // The target is the block below the feet, one step along z. It must survive the converted
        // attempt and be gone once the effect is removed and 20 ticks pass.
        class_2338 grass = player().method_24515().add(0, -1, 1);
        breakAt(grass);
        assertEquals(class_2246.GRASS_BLOCK, world().method_8320(grass).method_26204());
        player().method_6016(ModEffects.CONVERTED);
        game.tick(20);
        breakAt(grass);
        assertTrue(world().method_8320(grass).method_26215());
    }
}
