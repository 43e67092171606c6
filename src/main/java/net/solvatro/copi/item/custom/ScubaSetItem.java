/*
 * Scuba armour that keeps the effect held in waterBreathing on a player wearing the full set
 * underwater, and wears down slowly. Each worn piece's tick runs on the server only when
 * hasFullSet holds and the stack is the one in its own slot: a fully damaged piece strips the
 * effect, otherwise the effect is topped up under water and removed out of it. Using a damaged
 * piece with an oxygen tank in the other hand clears its damage.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.ScubaSetArmourMaterial;

import org.jetbrains.annotations.Nullable;

public class ScubaSetItem extends class_1738 {
    public ScubaSetItem(ScubaSetArmourMaterial material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    /**
     * Returning false means no ingredient repairs a piece; the oxygen tank refill in method_7836
     * is what resets its damage.
     */
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected); // call the parent method
        // The parent tick has already run, so the early return below skips only the scuba logic.
        // Only a worn piece counts; a spare carried in the inventory does nothing.
        if (!world.field_9236 && entity instanceof class_1657 player && hasFullSet(player) && player.method_6118(method_48398().method_48399()) == stack) {
            // Checked first, so a broken piece only removes the effect and never refreshes it or
            // gains more damage.
            if (stack.method_7919() >= stack.method_7936()) {
                player.method_6016(class_1294.field_5923);
                return;
            }
            if (player.method_5869()) {
                class_1293 waterBreathing = player.method_6112(class_1294.field_5923);
                // A 400-tick effect is re-added once fewer than 210 ticks remain: at 209 left it
                // is replaced, at 210 it is kept, so it is topped up well before it ends.
                if (waterBreathing == null || waterBreathing.method_5584() < 210) {
                    player.method_6092(new class_1293(class_1294.field_5923, 400, 0, false, false, false));
                }
            } else {
                player.method_6016(class_1294.field_5923);
            }
            // World time sets the pace: a piece gains 1 damage only on ticks divisible by 100 (5
            // seconds), so one with max damage 100 lasts 500 submerged seconds from new; the bound
            // stops it at max.
            if (world.method_8510() % 100 == 0 && player.method_5869() && stack.method_7919() < stack.method_7936()) {
                stack.method_7974(stack.method_7919() + 1);
            }
        }
    }

    /**
     * Checks only the class in each of the four slots, so any mix of ScubaSetItem pieces counts as
     * a full set.
     */
    private boolean hasFullSet(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_7909() instanceof ScubaSetItem &&
                player.method_6118(class_1304.field_6174).method_7909() instanceof ScubaSetItem &&
                player.method_6118(class_1304.field_6172).method_7909() instanceof ScubaSetItem &&
                player.method_6118(class_1304.field_6166).method_7909() instanceof ScubaSetItem;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1799 otherHand = user.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);

        // Only a damaged piece refills; the refill sets damage to 0 however much wear it had and
        // costs one tank. The client returns success without changing anything.
        if (otherHand.method_31574(ModItems.OXYGEN_TANK) && stack.method_7919() > 0) {
            if (!world.field_9236) {
                stack.method_7974(0);
                otherHand.method_7934(1);
            }
            return class_1271.method_29237(stack, world.method_8608());
        }

        return super.method_7836(world, user, hand);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.copi.scuba_set_tooltip_1"));
        tooltip.add(class_2561.method_43471("tooltip.copi.scuba_set_tooltip_2"));
        tooltip.add(class_2561.method_43471("tooltip.copi.scuba_set_tooltip_3"));
    }
}
