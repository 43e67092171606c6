/*
 * Checks the coffee drinks and the Looboolooboo virus, vaccine and cure by using items as a player
 * would. Effects and their amplifiers (method_5578) are then read off the player and spawned
 * zombies. Each coffee is taken through drink, which holds the use key for 34 ticks. The tests
 * compare what an effect leaves behind when removed with the same effect given directly through
 * class_1293.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ModItems;

import org.junit.jupiter.api.Test;

/** The coffee drinks and the Looboolooboo virus. */
class ConsumablesTest extends GameTest {

    /**
     * Puts a new stack of the drink in the main hand and holds use for 34 ticks, the time these
     * tests allow for finishing a drink.
     */
    private void drink(net.minecraft.class_1792 drink) {
        hold(class_1268.field_5808, new class_1799(drink));
        holdUseKey(34);
    }

    @Test
    void coffeeStimulatesAtItsLevelAndRobustaAndStrongCoffeeEndBadly() {
        drink(ModItems.ROBUSTA_ESPRESSO);
        // Robusta espresso gives STIMULATED at amplifier 2 together with ROBUSTA, and field_5904
        // also at amplifier 2, plus field_5917.
        assertEquals(2, player().method_6112(ModEffects.STIMULATED).method_5578());
        assertTrue(player().method_6059(ModEffects.ROBUSTA));
        assertEquals(2, player().method_6112(class_1294.field_5904).method_5578());
        assertTrue(player().method_6059(class_1294.field_5917));
        // Removing both ends field_5904 and leaves field_5899 and field_5916 behind.
        player().method_6016(ModEffects.STIMULATED);
        player().method_6016(ModEffects.ROBUSTA);
        assertFalse(player().method_6059(class_1294.field_5904));
        assertTrue(player().method_6059(class_1294.field_5899) && player().method_6059(class_1294.field_5916));

        player().clearStatusEffects();
        // The flat white's STIMULATED sits at amplifier 0 with no ROBUSTA, and its removal leaves
        // no field_5899.
        drink(ModItems.ARABICA_FLAT_WHITE);
        assertEquals(0, player().method_6112(ModEffects.STIMULATED).method_5578());
        assertFalse(player().method_6059(ModEffects.ROBUSTA));
        player().method_6016(ModEffects.STIMULATED);
        assertFalse(player().method_6059(class_1294.field_5899));

        // Given with particles, both hide themselves without running what their end does.
        player().clearStatusEffects();
        player().method_6092(new class_1293(ModEffects.STIMULATED, 200, 2));
        player().method_6092(new class_1293(ModEffects.ROBUSTA, 200, 0));
        game.tick();
        assertTrue(player().method_6059(class_1294.field_5904));
        assertFalse(player().method_6059(class_1294.field_5899) || player().method_6059(class_1294.field_5916));
    }

    @Test
    void virusSpreadsKillsAndIsStoppedByVaccineAndCure() {
        // near stands 10 blocks away. immune stands 2.5 ahead and is struck with the vaccine
        // first, so it holds the immunity effect before the virus starts.
        class_1642 near = spawn(class_1299.ZOMBIE, 10, 64, 0);
        class_1642 immune = spawn(class_1299.ZOMBIE, 0.5, 64, 2.5);
        lookAt(immune.method_19538().method_1031(0, 1.5, 0));
        hold(class_1268.field_5808, new class_1799(ModItems.LOOBOOLOOBOO_VIRUS_VACCINE));
        leftClick();
        assertTrue(immune.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS_IMMUNITY_EFFECT));

        hold(class_1268.field_5808, new class_1799(ModItems.LOOBOOLOOBOO_VIRUS));
        rightClick();
        assertTrue(player().method_6059(ModEffects.LOOBOOLOOBOO_VIRUS) && player().method_6059(ModEffects.INFECTIOUS));
        // One tick spreads both LOOBOOLOOBOO_VIRUS and INFECTIOUS to the zombie 10 blocks away,
        // while the vaccinated one stays clean.
        game.tick();
        assertTrue(near.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS) && near.method_6059(ModEffects.INFECTIOUS));
        assertFalse(immune.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS));

        hold(class_1268.field_5808, new class_1799(ModItems.LOOBOOLOOBOO_VIRUS_CURE));
        // Holding the right mouse button for one tick with the cure clears both effects from the
        // player.
        client().pressMouse(1);
        game.tick();
        assertFalse(player().method_6059(ModEffects.LOOBOOLOOBOO_VIRUS) || player().method_6059(ModEffects.INFECTIOUS));
        client().releaseMouse(1);

        // The long infection is removed and replaced by a 3-tick one with hidden particles. Its
        // end therefore comes within the test, and the zombie is dead after 3 ticks.
        near.method_6016(ModEffects.LOOBOOLOOBOO_VIRUS);
        near.method_6092(new class_1293(ModEffects.LOOBOOLOOBOO_VIRUS, 3, 0, false, false, false));
        game.tick(3);
        assertTrue(near.isDead());
    }
}
