/*
 * Armour item that answers false to every method_7878 check, adds four fixed tooltip keys, and can
 * be reset through method_7836 when the opposite hand holds a KEVLAR_FIBER stack. The reset runs
 * only when method_7919 is above zero; otherwise the call falls through to the base class_1738
 * behaviour.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solvatro.copi.item.CombatHelmetArmourMaterial;
import net.solvatro.copi.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class CombatHelmetItem extends class_1738 {

    public CombatHelmetItem(CombatHelmetArmourMaterial material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    /**
     * Always false, whatever the stack and ingredient.
     */
    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Opposite hand: field_5808 maps to field_5810, any other value to field_5808.
        class_1799 other = user.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);

            if (other.method_31574(ModItems.KEVLAR_FIBER) && itemStack.method_7919() > 0) {
                // Only the field_9236-false side passes 0 to method_7974 and takes one kevlar item
                // with method_7934(1); both sides return the same method_29237 result, so neither
                // reaches super.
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
        tooltip.add(class_2561.method_43471("tooltip.copi.combat_helmet_tooltip_1"));
        tooltip.add(class_2561.method_43471("tooltip.copi.combat_helmet_tooltip_2"));
        tooltip.add(class_2561.method_43471("tooltip.copi.combat_helmet_tooltip_3"));
        tooltip.add(class_2561.method_43471("tooltip.copi.combat_helmet_tooltip_4"));
    }
}
