/*
 * Item that clears LOOBOOLOOBOO_VIRUS and INFECTIOUS, from its user through method_7836 or from a
 * struck target through method_7873, and calls method_7956 with 1 on each call either way. The
 * clearing is gated on LOOBOOLOOBOO_VIRUS, so an entity that has only INFECTIOUS keeps it.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solvatro.copi.effect.ModEffects;

import org.jetbrains.annotations.Nullable;

public class LoobooloobooVirusCureItem extends class_1792 {
    public LoobooloobooVirusCureItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // INFECTIOUS is removed before the virus itself, and only while LOOBOOLOOBOO_VIRUS is
        // present.
        if(user.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS)) {
            user.method_6016(ModEffects.INFECTIOUS);
            user.method_6016(ModEffects.LOOBOOLOOBOO_VIRUS);

        }
        // Runs even when nothing was removed, so using the item on a healthy player still calls
        // method_7956 with 1.
        itemStack.method_7956(1, user, e -> e.method_20236(hand));
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if(target.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS)) {
            target.method_6016(ModEffects.INFECTIOUS);
            target.method_6016(ModEffects.LOOBOOLOOBOO_VIRUS);

        }
        // method_7873 has no hand parameter, so the callback passes the attacker's method_6058
        // value to method_20236.
        stack.method_7956(1, attacker, e -> e.method_20236(e.method_6058()));
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.copi.looboolooboo_virus_cure_tooltip_1"));
        tooltip.add(class_2561.method_43471("tooltip.copi.looboolooboo_virus_cure_tooltip_2"));
    }
}
