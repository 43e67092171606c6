/*
 * Checks the Scarab armour, Breakorax gloves, Scarabonite dagger and the night-vision, combat and
 * scuba gear inside a running game. Each test drives the player through GameTest's helpers (hold,
 * rightClick, leftClick, lookAt, spawn) and calls game.tick between an action and its assertion.
 * Periodic changes are reached by ticking 100 or 1200 minus the remainder of world().method_8510()
 * by that period. That lands exactly on the next multiple, so a single step of wear can be read
 * off.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.solvatro.copi.death_system.DeathPointsHandler;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.custom.ScarabArmorItem;

import org.junit.jupiter.api.Test;

/** The Scarab armour, the Breakorax gloves and Scarabonite dagger, and the helmets and suits. */
class ArmourTest extends GameTest {

    /**
     * Fills the four slots field_6169, field_6174, field_6172 and field_6166 with new Scarab
     * pieces, replacing whatever they held, so the full-set checks see all four at once.
     */
    private static void wearScarab(class_3222 player) {
        player.equipStack(class_1304.field_6169, new class_1799(ModItems.SCARABARMOUR_HELMET));
        player.equipStack(class_1304.field_6174, new class_1799(ModItems.SCARABARMOUR_CHESTPLATE));
        player.equipStack(class_1304.field_6172, new class_1799(ModItems.SCARABARMOUR_LEGGINGS));
        player.equipStack(class_1304.field_6166, new class_1799(ModItems.SCARABARMOUR_BOOTS));
    }

    /**
     * Connects a second server player named Other at height 64, two blocks further along z than
     * the main player. It then turns the main player toward Other's method_33571 point, so the
     * next leftClick lands on Other.
     */
    private class_3222 otherPlayer() {
        class_3222 other = game.server.method_3760().createPlayer("Other");
        game.server.method_3760().onPlayerConnect(other);
        other.method_5859(player().method_23317(), 64, player().method_23321() + 2);
        lookAt(other.method_33571());
        return other;
    }

    @Test
    void fullScarabSetProtectsMarksAndWears() {
        // A piece only carried, beside another full set, gives nothing and does not wear.
        player().equipStack(class_1304.field_6169, new class_1799(class_1802.field_8743));
        player().equipStack(class_1304.field_6174, new class_1799(class_1802.field_8523));
        player().equipStack(class_1304.field_6172, new class_1799(class_1802.field_8396));
        player().equipStack(class_1304.field_6166, new class_1799(class_1802.field_8660));
        class_1799 spare = new class_1799(ModItems.SCARABARMOUR_HELMET);
        player().method_31548().field_7547.set(9, spare);
        // The zombie, field_5899 on the player and a time of day of 18000 are all set before the
        // first tick. That tick then shows the carried spare changes nothing: the zombie gets no
        // field_5912 and field_5899 stays.
        class_1642 zombie = spawn(class_1299.ZOMBIE, 5, 64, 5);
        player().method_6092(new class_1293(class_1294.field_5899, 200, 0));
        player().method_5639(5);
        world().setTimeOfDay(18000);
        game.tick();
        assertFalse(zombie.method_6059(class_1294.field_5912));
        assertTrue(player().method_6059(class_1294.field_5899));
        // Once the set is worn, a single tick clears field_5899, grants field_5907 at amplifier 4
        // together with field_5925 and field_5918, and puts field_5912 on the zombie.
        wearScarab(player());
        game.tick();
        assertFalse(player().method_6059(class_1294.field_5899));
        assertEquals(4, player().method_6112(class_1294.field_5907).method_5578());
        assertTrue(player().method_6059(class_1294.field_5925) && player().method_6059(class_1294.field_5918));
        assertTrue(zombie.method_6059(class_1294.field_5912));
        game.tick(600);
        // A minute of play would reach the death points' kill at 60.
        DeathPointsHandler.resetDeathPoints(player().method_5667());
        // Advances to the next multiple of 1200 of method_8510(). At 1850 that is 1200 - 650 = 550
        // ticks, landing on 2400. At an exact multiple the expression gives a full 1200, not zero.
        game.tick((int) (1200 - world().method_8510() % 1200));
        // At that boundary the worn helmet's method_7919 reads 50000, while the spare in slot 9
        // still reads 0, so only worn pieces wear.
        assertEquals(50000, player().method_6118(class_1304.field_6169).method_7919());
        assertEquals(0, spare.method_7919());
        // BROKEN_CARAPACE is given for 140 ticks with all three flags false. One tick later
        // field_5907 and field_5918 are gone, even though the full set is still worn.
        player().method_6092(new class_1293(ModEffects.BROKEN_CARAPACE, 140, 0, false, false, false));
        game.tick();
        assertFalse(player().method_6059(class_1294.field_5907) || player().method_6059(class_1294.field_5918));
    }

    @Test
    void netherStarRepairsAndTheHelmetTogglesBreakoraxMode() {
        // The helmet starts at method_7974(100), so the repair back to 0 is visible.
        class_1799 helmet = new class_1799(ModItems.SCARABARMOUR_HELMET);
        helmet.method_7974(100);
        hold(class_1268.field_5808, helmet);
        hold(class_1268.field_5810, new class_1799(class_1802.field_8137));
        // One right-click with field_8137 in the off hand repairs the helmet to 0 and empties the
        // off hand. The same click flips the stored mode to BREAKORAX_OFF and shows an action-bar
        // message.
        rightClick();
        class_1799 used = player().method_6047();
        assertEquals(0, used.method_7919());
        assertTrue(player().method_6079().method_7960());
        assertEquals(ScarabArmorItem.Mode.BREAKORAX_OFF, ScarabArmorItem.getMode(used));
        assertTrue(actionBarShowed("message.copi.breakorax_mode.off"));
        // The other pieces are put on by use, as any armour is.
        hold(class_1268.field_5808, new class_1799(ModItems.SCARABARMOUR_CHESTPLATE));
        rightClick();
        assertTrue(player().method_6118(class_1304.field_6174).method_31574(ModItems.SCARABARMOUR_CHESTPLATE));
    }

    @Test
    void breakoraxModeLetsABareHandedWearerDissolveWhatItHits() {
        // With the full set worn, the zombie stands 2.5 blocks ahead and the view is aimed 1.5
        // above its feet, so leftClick strikes it with a bare hand.
        wearScarab(player());
        class_1642 zombie = spawn(class_1299.ZOMBIE, 0.5, 64, 2.5);
        lookAt(zombie.method_19538().method_1031(0, 1.5, 0));
        // The mode lives on the worn helmet stack and is set through ScarabArmorItem.setMode. With
        // BREAKORAX_OFF a strike leaves the zombie unremoved.
        ScarabArmorItem.setMode(player().method_6118(class_1304.field_6169), ScarabArmorItem.Mode.BREAKORAX_OFF);
        leftClick();
        assertFalse(zombie.method_31481());
        ScarabArmorItem.setMode(player().method_6118(class_1304.field_6169), ScarabArmorItem.Mode.BREAKORAX_ON);
        game.tick();
        leftClick();
        // The dissolve is not instant: the zombie only reports method_31481 after 20 ticks.
        game.tick(20);
        assertTrue(zombie.method_31481());
    }

    @Test
    void glovesDissolveUnlessTheTargetWearsTheSetAndTheDaggerBreaksTheCarapace() {
        // Other wears the full set first, so the first gloves strike must leave it alive.
        class_3222 other = otherPlayer();
        wearScarab(other);
        hold(class_1268.field_5808, new class_1799(ModItems.BREAKORAX_GLOVES));
        leftClick();
        game.tick();
        assertTrue(other.method_5805());
        // The dagger strike gives Other BROKEN_CARAPACE and costs the dagger one point of
        // method_7919.
        hold(class_1268.field_5808, new class_1799(ModItems.SCARABONITE_DAGGER));
        leftClick();
        assertTrue(other.method_6059(ModEffects.BROKEN_CARAPACE));
        assertEquals(1, player().method_6047().method_7919());
        // Emptying Other's head slot breaks its full set, which is what lets the second gloves
        // strike take effect.
        other.equipStack(class_1304.field_6169, class_1799.field_8037);
        hold(class_1268.field_5808, new class_1799(ModItems.BREAKORAX_GLOVES));
        leftClick();
        // The rings rise one a tick for 20 ticks before the target goes.
        assertTrue(other.method_5805());
        game.tick(20);
        assertTrue(other.isDead());
    }

    @Test
    void nightVisionHelmetsRunDownAndRecharge() {
        // The worn helmet must grant field_5925 on the first tick, even with a spare in the off
        // hand whose method_7919 has been pushed to its method_7936.
        player().equipStack(class_1304.field_6169, new class_1799(ModItems.NVG_HELMET));
        // A worn-out spare in the other hand does not take the worn helmet's effect away.
        class_1799 spare = new class_1799(ModItems.NVG_HELMET);
        spare.method_7974(spare.method_7936());
        player().method_6122(class_1268.field_5810, spare);
        game.tick();
        assertTrue(player().method_6059(class_1294.field_5925));
        // Reaching the next multiple of 100 of method_8510() costs the worn helmet exactly one
        // point, from 0 to 1.
        game.tick((int) (100 - world().method_8510() % 100));
        class_1799 helmet = player().method_6118(class_1304.field_6169);
        assertEquals(1, helmet.method_7919());
        // Pushing the worn helmet to its method_7936 ends field_5925 on the next tick.
        helmet.method_7974(helmet.method_7936());
        game.tick();
        assertFalse(player().method_6059(class_1294.field_5925));
        // The same stack is moved to the main hand before the head slot is cleared. The battery
        // right-click therefore acts on the run-down helmet and brings its method_7919 back to 0.
        hold(class_1268.field_5808, player().method_6118(class_1304.field_6169));
        player().equipStack(class_1304.field_6169, class_1799.field_8037);
        hold(class_1268.field_5810, new class_1799(ModItems.BATTERY));
        rightClick();
        assertEquals(0, player().method_6047().method_7919());
    }

    @Test
    void combatGearRepairsAndTheScubaSetBreathesUnderwater() {
        // Each combat piece is pushed 50 points by method_7974, then brought back to 0 by one
        // right-click with its repair material in the off hand: KEVLAR_FIBER for the helmet,
        // field_8773 for the vest.
        class_1799 helmet = new class_1799(ModItems.COMBAT_HELMET);
        helmet.method_7974(50);
        hold(class_1268.field_5808, helmet);
        hold(class_1268.field_5810, new class_1799(ModItems.KEVLAR_FIBER));
        rightClick();
        assertEquals(0, player().method_6047().method_7919());
        class_1799 vest = new class_1799(ModItems.COMBAT_VEST);
        vest.method_7974(50);
        hold(class_1268.field_5808, vest);
        hold(class_1268.field_5810, new class_1799(class_1802.field_8773));
        rightClick();
        assertEquals(0, player().method_6047().method_7919());

        player().equipStack(class_1304.field_6169, new class_1799(ModItems.SCUBA_SET_HELMET));
        player().equipStack(class_1304.field_6174, new class_1799(ModItems.SCUBA_SET_CHESTPLATE));
        player().equipStack(class_1304.field_6172, new class_1799(ModItems.SCUBA_SET_LEGGINGS));
        player().equipStack(class_1304.field_6166, new class_1799(ModItems.SCUBA_SET_BOOTS));
        class_1799 spare = new class_1799(ModItems.SCUBA_SET_HELMET);
        spare.method_7974(spare.method_7936());
        player().method_6122(class_1268.field_5810, spare);
        // Water is placed in the block at the player's eye height, so the worn scuba set counts as
        // underwater. The spent spare in the off hand must not cancel this.
        class_2338 eye = class_2338.ofFloored(player().method_23317(), player().getEyeY(), player().method_23321());
        world().method_8501(eye, class_2246.WATER.method_9564());
        // At the next multiple of 100 the set grants field_5923 and the worn helmet loses one
        // point.
        game.tick((int) (100 - world().method_8510() % 100));
        assertTrue(player().method_6059(class_1294.field_5923));
        assertEquals(1, player().method_6118(class_1304.field_6169).method_7919());
        // Clearing the water block takes field_5923 away within one tick.
        world().method_8650(eye, false);
        game.tick();
        assertFalse(player().method_6059(class_1294.field_5923));
    }
}
