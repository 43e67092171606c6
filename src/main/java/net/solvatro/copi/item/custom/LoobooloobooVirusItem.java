/*
 * Item that applies LOOBOOLOOBOO_VIRUS, built with 6000, 0 and three false flags, to its user
 * through method_7836 or to a struck target through method_7873, then calls method_7956 with 1.
 * Entities that already have LOOBOOLOOBOO_VIRUS_IMMUNITY_EFFECT or LOOBOOLOOBOO_VIRUS are left
 * alone, so an existing infection is never restarted.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.solvatro.copi.effect.ModEffects;

import org.jetbrains.annotations.Nullable;

public class LoobooloobooVirusItem extends class_1792 {
    public LoobooloobooVirusItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Both checks must fail: an immune user, or one already infected, gets no new instance.
        if(!user.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS_IMMUNITY_EFFECT) && !user.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS)) {
            user.method_6092(new class_1293(ModEffects.LOOBOOLOOBOO_VIRUS, 6000, 0, false, false, false));
        }
        // Called whether or not the effect was applied.
        itemStack.method_7956(1, user, e -> e.method_20236(hand));
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // A target holding LOOBOOLOOBOO_VIRUS_IMMUNITY_EFFECT, as granted by
        // LoobooloobooVirusVaccineItem, is skipped here.
        if(!target.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS_IMMUNITY_EFFECT) && !target.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS)) {
            target.method_6092(new class_1293(ModEffects.LOOBOOLOOBOO_VIRUS, 6000, 0, false, false, false));
        }
        // With no hand argument in method_7873, the callback uses the attacker's method_6058.
        stack.method_7956(1, attacker, e -> e.method_20236(e.method_6058()));
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.copi.looboolooboo_virus_tooltip_1"));
        tooltip.add(class_2561.method_43471("tooltip.copi.looboolooboo_virus_tooltip_2"));
        tooltip.add(class_2561.method_43471("tooltip.copi.looboolooboo_virus_tooltip_3"));
        tooltip.add(class_2561.method_43471("tooltip.copi.looboolooboo_virus_tooltip_4"));
    }
}
