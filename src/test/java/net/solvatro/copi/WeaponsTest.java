/*
 * Exercises the mod's weapons and tools through held items, simulated clicks, key holds and mode
 * packets, then checks the world: block states, recorded explosions and sounds, effects on
 * entities and item data. Many tests follow one pattern: hold the item, load the auto bow with a
 * first right click, switch a mode by packet, aim at a zombie from zombieAhead, fire by holding
 * use for 25 ticks, then give the shot a few ticks to land. Sound lists are read from their
 * earlier size so that only new entries count.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.entity.custom.PistolBulletEntity;
import net.solvatro.copi.entity.custom.SuckerEntity;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.custom.AutoBowItem;
import net.solvatro.copi.network.COPIModNetworking;
import net.solvatro.copi.world.dimension.ModDimensions;

import org.junit.jupiter.api.Test;

/** The neura nuke, the auto bow, the sucker, the guns and shuriken, and the swords. */
class WeaponsTest extends GameTest {

    /**
     * Spawns a zombie the given distance along +z from the player at height 64 and aims 1.2 blocks
     * above its feet, so that shots along the view reach it.
     */
    private class_1642 zombieAhead(double distance) {
        class_1642 zombie = spawn(class_1299.ZOMBIE, player().method_23317(), 64, player().method_23321() + distance);
        lookAt(zombie.method_19538().method_1031(0, 1.2, 0));
        return zombie;
    }

    @Test
    void detonateSetsOffPlacedNukesAndForgetsRemovedOnes() {
        effect(ModEffects.BRAIN_CHIPPED);
        // A stack of 2 nukes leaves one for the second placement.
        hold(class_1268.field_5808, new class_1799(ModBlocks.NEURA_NUKE_BLOCK, 2));
        class_2338 ground = player().method_24515().add(0, -1, 2);
        // Aiming at the top of the block one below the feet and 2 ahead places the nuke on it.
        lookAt(ground.toCenterPos().method_1031(0, 0.5, 0));
        rightClick();
        class_2338 nuke = ground.add(0, 1, 0);
        assertEquals(ModBlocks.NEURA_NUKE_BLOCK, world().method_8320(nuke).method_26204());
        // With detonate, a left click from 200 blocks away, looking away from the nuke, still sets
        // it off: the nuke and the ground 5 below it are cleared and one explosion is recorded.
        effect(ModEffects.DETONATE);
        player().method_5859(0.5, 64, -200);
        lookAt(player().method_33571().method_1031(0, 0, -5));
        leftClick();
        game.tick();
        assertTrue(world().method_8320(nuke).method_26215());
        assertTrue(world().method_8320(ground.add(0, -5, 0)).method_26215());
        assertEquals(1, world().getData().explosions.size());
        // The exploded nuke is no longer tracked, and a block set directly at the same spot was
        // never placed by the player, so a second click still leaves one explosion.
        world().method_8501(nuke, ModBlocks.NEURA_NUKE_BLOCK.method_9564());
        leftClick();
        assertEquals(1, world().getData().explosions.size());

        // A nuke placed here goes off when the player detonates from the pocket dimension.
        class_2338 second = player().method_24515().add(0, -1, -2);
        lookAt(second.toCenterPos().method_1031(0, 0.5, 0));
        rightClick();
        // The overworld is kept here because world() returns the pocket dimension once the player
        // moves.
        class_3218 overworld = world();
        assertEquals(ModBlocks.NEURA_NUKE_BLOCK, overworld.method_8320(second.add(0, 1, 0)).method_26204());
        // The player is sent to the pocket dimension at (0.5, 100, 0.5). Detonating from there
        // must still clear the overworld nuke and record a second explosion there.
        game.server.method_3760().moveToWorld(player(), game.server.method_3847(ModDimensions.POCKETDIM_LEVEL_KEY), new class_243(0.5, 100, 0.5));
        game.tick();
        leftClick();
        game.tick();
        assertTrue(overworld.method_8320(second.add(0, 1, 0)).method_26215());
        assertEquals(2, overworld.getData().explosions.size());
    }

    @Test
    void autoBowLoadsItsMagazineAndFiresOneArrowPerShot() {
        class_1799 bow = hold(class_1268.field_5808, new class_1799(ModItems.AUTO_BOW));
        hold(class_1268.field_5810, new class_1799(class_1802.field_8107, 40));
        // With arrows in the off hand, one right click loads all 40 into the LoadedArrows tag and
        // empties the off hand.
        rightClick();
        bow = player().method_6047();
        assertEquals(40, bow.method_7969().method_10550("LoadedArrows"));
        assertEquals(8, bow.method_7909().method_31569(bow));
        assertTrue(player().method_6079().method_7960());
        // Holding use for 25 ticks fires one arrow: the count drops to 39 and the nearby arrow
        // moves faster than 2.5 blocks per tick.
        holdUseKey(25);
        assertEquals(39, player().method_6047().method_7969().method_10550("LoadedArrows"));
        class_1665 arrow = world().method_8390(class_1665.class, player().method_5829().method_1014(20), e -> true).get(0);
        assertTrue(arrow.method_18798().method_1033() > 2.5);
    }

    @Test
    void autoBowModesActOnWhatTheArrowHits() {
        hold(class_1268.field_5808, new class_1799(ModItems.AUTO_BOW));
        hold(class_1268.field_5810, new class_1799(class_1802.field_8107, 64));
        rightClick();
        // Each mode gets a fresh zombie 8 blocks ahead. The predicate reads the result: amplifier
        // 6 for freeze, full health but some motion for punch, a bolt within 2 blocks for
        // lightning, and any recorded explosion for explosive.
        assertHit("FREEZE", z -> z.method_6112(class_1294.field_5909).method_5578() == 6);
        assertHit("POISON", z -> z.method_6059(class_1294.field_5899));
        assertHit("PUNCH", z -> z.method_6032() == 20.0F && z.method_18798().method_1027() > 0);
        assertHit("LIGHTNING", z -> !world().method_8390(class_1538.class, z.method_5829().method_1014(2), e -> true).isEmpty());
        assertHit("EXPLOSIVE", z -> !world().getData().explosions.isEmpty());

        // Shot into the ground close by, the lightning strikes there and not the shooter.
        send(COPIModNetworking.AUTO_BOW_MODE_SWITCH, "LIGHTNING");
        // Aiming at the ground 8 ahead and one down puts the strike close to the shooter. Only
        // thunder recorded after this point counts, and the player must not be set on fire.
        int sounds = world().getData().sounds.size();
        lookAt(player().method_19538().method_1031(0, -1, -8));
        holdUseKey(25);
        game.tick(5);
        assertTrue(world().getData().sounds.stream().skip(sounds).anyMatch(s -> s.sound() == class_3417.ENTITY_LIGHTNING_BOLT_THUNDER));
        assertFalse(player().method_5809());
    }

    private void assertHit(String mode, Predicate<class_1642> effect) {
        // Switches the mode by packet and checks the stored mode by enum name, so a name not in
        // the enum would throw in valueOf. It then shoots a new zombie, waits 5 ticks, tests the
        // predicate and removes the zombie so the next mode starts clean.
        send(COPIModNetworking.AUTO_BOW_MODE_SWITCH, mode);
        assertEquals(AutoBowItem.Mode.valueOf(mode), ((AutoBowItem) ModItems.AUTO_BOW).getMode(player().method_6047()));
        class_1642 zombie = zombieAhead(8);
        holdUseKey(25);
        game.tick(5);
        assertTrue(effect.test(zombie), mode);
        zombie.method_31472();
    }

    @Test
    void remoteArrowsWaitForDetonation() {
        hold(class_1268.field_5808, new class_1799(ModItems.AUTO_BOW));
        hold(class_1268.field_5810, new class_1799(class_1802.field_8107, 64));
        rightClick();
        send(COPIModNetworking.AUTO_BOW_MODE_SWITCH, "REMOTE");
        // A remote arrow shot into the ground 10 ahead makes no explosion until the detonate
        // packet, which must add exactly one.
        lookAt(player().method_19538().method_1031(0, -1, 10));
        holdUseKey(25);
        game.tick(10);
        assertTrue(world().getData().explosions.isEmpty());
        send(COPIModNetworking.REMOTE_DETONATE_PACKET, null);
        assertEquals(1, world().getData().explosions.size());

        // Another player's remote arrow, and one picked up before detonation, stay quiet.
        holdUseKey(25);
        game.tick(10);
        // This arrow is handed to a second connected player, and the arrow fired next is removed,
        // so the second detonate packet must leave the explosion count at 1.
        class_1665 othersArrow = world().method_8390(class_1665.class, player().method_5829().method_1014(30), e -> true).get(0);
        class_3222 other = game.server.method_3760().createPlayer("Other");
        game.server.method_3760().onPlayerConnect(other);
        other.method_5859(30, 64, 30);
        othersArrow.setOwner(other);
        holdUseKey(25);
        game.tick(10);
        world().method_8390(class_1665.class, player().method_5829().method_1014(30), e -> e != othersArrow).get(0).method_31472();
        send(COPIModNetworking.REMOTE_DETONATE_PACKET, null);
        assertEquals(1, world().getData().explosions.size());
    }

    @Test
    void homingArrowsSteerTowardTheLivingEntityInView() {
        hold(class_1268.field_5808, new class_1799(ModItems.AUTO_BOW));
        hold(class_1268.field_5810, new class_1799(class_1802.field_8107, 64));
        rightClick();
        send(COPIModNetworking.HOMING_TOGGLE_PACKET, null);
        class_1642 zombie = zombieAhead(12);
        // The aim is moved 2 across and 4 above the zombie, so an arrow that did not steer would
        // pass it, and damage to the zombie shows the arrow turned toward it.
        lookAt(zombie.method_19538().method_1031(2, 4, 0));
        holdUseKey(25);
        game.tick(10);
        assertTrue(zombie.method_6032() < 20.0F);
    }

    @Test
    void suckerMinesDownAndReturnsWithItsContentsWhenKeeping() {
        hold(class_1268.field_5808, new class_1799(ModItems.SUCKER));
        // The behaviour is sent as keep, and the returned stack's tag must later show it.
        send(COPIModNetworking.SUCKER_BEHAVIOR_SWITCH, "keep");
        spawn(class_1299.ZOMBIE, 2.5, 64, 5.5);
        // Caught late, this one is still being pulled in when the run ends.
        spawn(class_1299.ZOMBIE, 0.5, 64, 43.5);
        // Throwing it empties the hand. After 350 ticks a block 5 below and 3 ahead is air, and
        // the sucker is back in the inventory.
        rightClick();
        assertTrue(player().method_6047().method_7960());
        game.tick(350);
        class_2338 below = player().method_24515().add(0, -5, 3);
        assertTrue(world().method_8320(below).method_26215());
        class_1799 returned = player().method_31548().field_7547.stream().filter(s -> s.method_31574(ModItems.SUCKER)).findFirst().orElseThrow();
        class_2487 nbt = returned.method_7969();
        // The returned tag holds the keep flag, the stored drops, both zombies as stored mobs, and
        // the behaviour string.
        assertTrue(nbt.method_10577("KeepDrops"));
        assertFalse(nbt.method_10554("StoredDrops", 10).isEmpty());
        assertEquals(2, nbt.method_10554("StoredMobs", 10).size());
        assertEquals("keep", nbt.method_10558("SuckBehavior"));

        // The sucker is taken out of the inventory and the player moved away before the returned
        // stack is used, so the entities counted below come only from this release.
        player().method_31548().field_7547.replaceAll(s -> s.method_31574(ModItems.SUCKER) ? class_1799.field_8037 : s);
        player().method_5859(50.5, 64, 50.5);
        hold(class_1268.field_5808, returned);
        // A bare press and release, without the helper's extra ticks, lets the thrown entity be
        // counted while it is still out. 10 ticks later the two stored zombies and drops of that
        // item are near the player.
        client().pressMouse(1);
        game.tick();
        client().releaseMouse(1);
        assertEquals(1, world().method_8390(SuckerEntity.class, player().method_5829().method_1014(8), e -> true).size());
        game.tick(10);
        assertEquals(2, world().method_8390(class_1642.class, player().method_5829().method_1014(8), e -> true).size());
        assertTrue(world().method_8390(net.minecraft.class_1542.class, player().method_5829().method_1014(8), e -> e.method_6983().method_31574(class_1802.field_20391)).size() > 0);
    }

    @Test
    void suckerTunnelsHorizontallyAndSpitsDropsAtThePlayer() {
        hold(class_1268.field_5808, new class_1799(ModItems.SUCKER));
        // The mode is sent as the string 3. The run from y 40 must leave the block 40 along z as
        // air, so the sucker dug sideways.
        send(COPIModNetworking.SUCKER_MODE_SWITCH, "3");
        player().method_5859(0.5, 40, 0.5);
        game.tick();
        rightClick();
        game.tick(200);
        // The player is moved onto the tunnel's line, within 64 blocks, so the drops come to them,
        // and over 100 of the item must reach the inventory.
        player().method_5859(0.5, 41, 5.5);
        game.tick(100);
        assertTrue(world().method_8320(new class_2338(0, 42, 40)).method_26215());
        assertTrue(player().method_31548().count(class_1802.field_20391) > 100);

        // With no player within 64 blocks when it ends, the drops fall where it stands.
        hold(class_1268.field_5808, new class_1799(ModItems.SUCKER));
        // The sucker is used at x 200 while the player goes to x 400, more than 64 blocks away, so
        // the drops must lie as item entities in a box around where it stands.
        player().method_5859(200.5, 64, 0.5);
        game.tick();
        rightClick();
        player().method_5859(400.5, 64, 0.5);
        game.tick(350);
        assertFalse(world().method_8390(net.minecraft.class_1542.class, new net.minecraft.class_238(190, -70, -10, 210, 70, 15), e -> e.method_6983().method_31574(class_1802.field_20391)).isEmpty());
    }

    @Test
    void gunsFireCountReloadAndClickWhenEmpty() {
        // A zombie 6 ahead goes from 20 to 15 after one pistol shot, and the gun's damage counts
        // that shot as 1.
        class_1642 zombie = zombieAhead(6);
        hold(class_1268.field_5808, new class_1799(ModItems.PISTOL));
        rightClick();
        game.tick(3);
        assertEquals(15.0F, zombie.method_6032());
        assertEquals(1, player().method_6047().method_7919());
        // A second click at once does not fire, so the count stays at 1.
        rightClick();
        assertEquals(1, player().method_6047().method_7919());
        // Setting the damage to 15 marks the magazine empty, and the next click only plays the
        // empty sound.
        player().method_6047().method_7974(15);
        game.tick(20);
        int sounds = world().getData().sounds.size();
        rightClick();
        assertEquals(class_3417.field_14701, world().getData().sounds.get(sounds).sound());
        hold(class_1268.field_5810, new class_1799(ModItems.PISTOL_BULLET, 4));
        // Reloading from 4 bullets in the off hand takes 15 down by one per bullet to 11 and uses
        // up the stack.
        rightClick();
        assertEquals(11, player().method_6047().method_7919());
        assertTrue(player().method_6079().method_7960());

        // Shuriken take the zombie from 15 to 5 and use one from the stack of 2.
        hold(class_1268.field_5808, new class_1799(ModItems.SHURIKEN, 2));
        rightClick();
        game.tick(3);
        assertEquals(5.0F, zombie.method_6032());
        assertEquals(1, player().method_6047().method_7947());
    }

    @Test
    void swordsSweepCoolDownAndRepairAndTheDaishoTransforms() {
        class_1642 zombie = zombieAhead(2);
        hold(class_1268.field_5808, new class_1799(ModItems.KATANA));
        int sounds = world().getData().sounds.size();
        // A bare press and one tick with the katana, so the sweep sound is the first new one
        // recorded and the cooldown is still running.
        client().pressMouse(0);
        game.tick();
        client().releaseMouse(0);
        assertEquals(class_3417.field_14706, world().getData().sounds.get(sounds).sound());
        assertTrue(player().method_7357().isCoolingDown(ModItems.KATANA) && zombie.method_6032() < 20.0F);
        game.tick(7);
        // The wakizashi's hit gives amplifier 6 of one effect and amplifier 1 of another.
        hold(class_1268.field_5808, new class_1799(ModItems.WAKIZASHI));
        leftClick();
        assertEquals(6, zombie.method_6112(class_1294.field_5909).method_5578());
        assertEquals(1, zombie.method_6112(class_1294.field_5911).method_5578());
        game.tick(3);
        // Using the stone from the off hand with the sword in the main hand repairs it to zero
        // damage.
        hold(class_1268.field_5810, new class_1799(ModItems.SHARPENING_STONE));
        rightClick();
        assertEquals(0, player().method_6047().method_7919());

        // The daisho's 1300 damage must survive the round trip: becoming a katana marks it
        // FromDaisho, the wakizashi step leaves it below maximum damage, and turning back restores
        // 1300 and drops the mark.
        class_1799 daisho = new class_1799(ModItems.DAISHO);
        daisho.method_7974(1300);
        hold(class_1268.field_5808, daisho);
        send(COPIModNetworking.DAISHO_TRANSFORM_PACKET, "mode.copi.daisho_to_katana");
        assertTrue(player().method_6047().method_31574(ModItems.KATANA) && player().method_6047().method_7969().method_10577("FromDaisho"));
        send(COPIModNetworking.DAISHO_TRANSFORM_PACKET, "mode.copi.katana_to_wakizashi");
        assertTrue(player().method_6047().method_7919() < player().method_6047().method_7936());
        send(COPIModNetworking.DAISHO_TRANSFORM_PACKET, "mode.copi.wakizashi_to_daisho");
        class_1799 back = player().method_6047();
        assertTrue(back.method_31574(ModItems.DAISHO) && !back.method_7969().method_10545("FromDaisho"));
        assertEquals(1300, back.method_7919());
        // A plain katana lacks the FromDaisho mark, so asking it to become a daisho leaves it a
        // katana.
        hold(class_1268.field_5808, new class_1799(ModItems.KATANA));
        send(COPIModNetworking.DAISHO_TRANSFORM_PACKET, "mode.copi.katana_to_daisho");
        assertTrue(player().method_6047().method_31574(ModItems.KATANA));
    }
}
