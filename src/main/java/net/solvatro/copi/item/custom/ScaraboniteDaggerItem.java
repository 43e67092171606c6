/*
 * When a player hits something on the server, the dagger takes 1 damage; if the target is a player
 * wearing the full Scarabarmour set, that player also gets Broken Carapace, which ScarabArmorItem
 * checks to withhold and strip resistance and fire resistance. The tooltip adds two fixed lines.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class ScaraboniteDaggerItem extends class_1792 {
    public ScaraboniteDaggerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Attack an entity with the item
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // A non-player attacker does nothing here, and neither does the client side, so the effect
        // and the wear come only from the server.
        if (!attacker.method_37908().method_8608() && attacker instanceof class_1657 player) { // if the attacker is a player and not on the client side
            // if the target is a player and is wearing full Scarabarmour, apply Broken Carapace
            if (target instanceof class_1657 targetPlayer && isWearingFullScarabarmour(targetPlayer)) {
                // 140 ticks is 7 seconds at 20 ticks per second.
                targetPlayer.method_6092(new class_1293(ModEffects.BROKEN_CARAPACE, 140, 0, false, false, false));
            }

            // damage the dagger
            stack.method_7956(1, player, e -> e.method_20236(class_1268.field_5808));
        }
        // Returns true for every hit, whichever branch ran.
        return true;
    }

    /**
     * Compares the exact items in inventory armour slots 3 (helmet) down to 0 (boots) with the
     * four ModItems pieces, so any other item in a slot fails the check; an entity that is not a
     * player is never counted as wearing the set.
     */
    private boolean isWearingFullScarabarmour(class_1309 entity) {
        if (entity instanceof class_1657 player) {
            class_1799 helmet = player.method_31548().method_7372(3);
            class_1799 chestplate = player.method_31548().method_7372(2);
            class_1799 leggings = player.method_31548().method_7372(1);
            class_1799 boots = player.method_31548().method_7372(0);

            return helmet.method_7909() == ModItems.SCARABARMOUR_HELMET &&
                    chestplate.method_7909() == ModItems.SCARABARMOUR_CHESTPLATE &&
                    leggings.method_7909() == ModItems.SCARABARMOUR_LEGGINGS &&
                    boots.method_7909() == ModItems.SCARABARMOUR_BOOTS;
        }
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.copi.scarabonite_dagger_tooltip_1"));
        tooltip.add(class_2561.method_43471("tooltip.copi.scarabonite_dagger_tooltip_2"));
    }
}
