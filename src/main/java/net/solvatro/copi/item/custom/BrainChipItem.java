/*
 * When used, gives the player a permanent, hidden brain-chipped effect, the same effect the
 * atombots vial checks for. It then shows an action-bar message and takes one point of the chip's
 * durability.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.solvatro.copi.effect.ModEffects;

import org.jetbrains.annotations.Nullable;

public class BrainChipItem extends class_1792 {
    public BrainChipItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Always succeeds, with no check for an existing effect, so using it again reapplies the same
     * infinite hidden effect. The grant and the message run on both sides.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 chip = user.method_5998(hand);

        user.method_6092(new class_1293(
                ModEffects.BRAIN_CHIPPED,
                Integer.MAX_VALUE,
                0,
                false,
                false,
                false
        ));

        user.method_7353(class_2561.method_43471("message.copi.brain_chip"), true);
        // Damages the chip by one; if that breaks it, the callback sends the break status for the
        // hand used.
        chip.method_7956(1, user, p -> p.method_20236(hand));

        // Success swings the hand on the client only.
        return class_1271.method_29237(chip, world.method_8608());
    }

    /**
     * Shift shows eight detail lines; otherwise only the shared item hint is shown.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.copi.brain_chip_tooltip_shift_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.brain_chip_tooltip_shift_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.brain_chip_tooltip_shift_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.brain_chip_tooltip_shift_4"));
            tooltip.add(class_2561.method_43471("tooltip.copi.brain_chip_tooltip_shift_5"));
            tooltip.add(class_2561.method_43471("tooltip.copi.brain_chip_tooltip_shift_6"));
            tooltip.add(class_2561.method_43471("tooltip.copi.brain_chip_tooltip_shift_7"));
            tooltip.add(class_2561.method_43471("tooltip.copi.brain_chip_tooltip_shift_8"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
        }
    }
}
