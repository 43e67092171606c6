/*
 * Implements an item that only works for a player who already has the BRAIN_CHIPPED status effect.
 * For such a player, using it applies the UCSS effect for the longest possible duration, shows an
 * action-bar message and costs one durability point. Players without that effect get a refusal
 * message, and the use fails.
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

public class UCSSItem extends class_1792 {
    public UCSSItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // This branch has no client check, so it runs on both sides, unlike the refusal message
        // below.
        if (user.method_6059(ModEffects.BRAIN_CHIPPED)) {
            // Grant indefinite UCSS effect
            user.method_6092(new class_1293(ModEffects.UCSS, Integer.MAX_VALUE, 0, false, false, false));

            user.method_7353(class_2561.method_43471("message.copi.ucss"), true);
            // Damage the item by one
            stack.method_7956(1, user, player -> player.method_20236(hand));
            return class_1271.method_29237(stack, world.method_8608());
        } else {
            // Sending only from the server shows the refusal once.
            if (!world.field_9236) {
                user.method_7353(class_2561.method_43471("message.copi.no_brain_chip"), true);
            }
            return class_1271.method_22431(stack);
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Shift shows eleven detail lines instead of two.
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_4"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_5"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_6"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_7"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_8"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_9"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_10"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs_shift_11"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs.tooltip_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.uccs.tooltip_2"));
        }
    }
}
