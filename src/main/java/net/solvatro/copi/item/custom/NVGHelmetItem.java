/*
 * Helmet armour item that keeps field_5925 on a player whose slot field_6169 holds this exact
 * stack. Every 100 of method_8510 it raises the value read by method_7919 by one, until that value
 * reaches method_7936; from then on it strips the effect. method_7836 passes 0 to method_7974 when
 * the opposite hand holds BATTERY and method_7919 is above zero. method_7878 always answers false,
 * and three fixed tooltip keys are listed.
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
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.NVGArmourMaterial;

import org.jetbrains.annotations.Nullable;

public class NVGHelmetItem extends class_1738 {

    public NVGHelmetItem(NVGArmourMaterial material, class_8051 type, class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Called before the slot checks, so the base behaviour is never skipped by the early
        // return.
        super.method_7888(stack, world, entity, slot, selected);
        if (!world.field_9236 && entity instanceof class_1657 player) {
            // Works only while this stack is the one in slot field_6169, and only where field_9236
            // is false. A copy carried elsewhere in the inventory does nothing.
            if (player.method_6118(class_1304.field_6169) == stack) {
                // At or past method_7936, the effect is removed and the method returns. The
                // refresh and increment stay skipped until method_7836 passes 0 to method_7974.
                if (stack.method_7919() >= stack.method_7936()) {
                    player.method_6016(class_1294.field_5925);
                    return;
                }

                class_1293 nightVision = player.method_6112(class_1294.field_5925);
                // Reapplied with 400 only when absent or when its method_5584 is under 210. For
                // example, 500 or 210 leaves it alone, while 209 triggers a new one.
                if (nightVision == null || nightVision.method_5584() < 210) {
                    player.method_6092(new class_1293(class_1294.field_5925, 400, 0, false, false, false));
                }

                // With method_7919 below method_7936, method_7919 + 1 never exceeds method_7936.
                if (world.method_8510() % 100 == 0 && stack.method_7919() < stack.method_7936()) {
                    stack.method_7974(stack.method_7919() + 1);
                }
            }
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        class_1799 other = user.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);

        // A BATTERY is consumed only on the field_9236-false side, and only when method_7919 is
        // above zero.
        if (other.method_31574(ModItems.BATTERY) && itemStack.method_7919() > 0) {
            if (!world.field_9236) {
                itemStack.method_7974(0);
                other.method_7934(1);
            }
            return class_1271.method_29237(itemStack, world.method_8608());
        }
        return super.method_7836(world, user, hand);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.copi.nvg_helmet_tooltip_1"));
        tooltip.add(class_2561.method_43471("tooltip.copi.nvg_helmet_tooltip_2"));
        tooltip.add(class_2561.method_43471("tooltip.copi.nvg_helmet_tooltip_3"));
    }
}
