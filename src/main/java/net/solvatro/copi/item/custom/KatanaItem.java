/*
 * Sword item (class_1829) that, on each method_7873 call, plays a sound, spawns a particle in
 * front of the attacker and puts a short cooldown on class_1657 attackers. It can also be reset
 * through method_7836 when the opposite hand holds SHARPENING_STONE. method_7878 always answers
 * false. The tooltip adds two extra keys when isFromDaisho finds a true FromDaisho flag on the
 * stack.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.solvatro.copi.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class KatanaItem extends class_1829 {
    public KatanaItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    /**
     * Side effects come first and the base method_7873 result is returned unchanged. The sound
     * call has no side check, while the particle block runs only where method_8608 is false.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 world = target.method_37908();

        // Play attack sound
        world.method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(),
                class_3417.field_14706, class_3419.field_15248, 0.8F, 1.0F);

        // Spawn sweep attack particles in front of the attacker
        if (!world.method_8608()) {
            // The cast is reached only when method_8608 returned false.
            class_3218 serverWorld = (class_3218) world;
            class_243 lookVec = attacker.method_5828(1.0F);
            class_243 pos = attacker.method_19538().method_1031(0, attacker.method_17682() * 0.7, 0);
            // Example: an attacker at (10, 64, 20) with method_17682 of 1.8 and a look vector of
            // (0.6, -0.2, 0.8) gives a particle at (10.9, 65.26, 21.2). The vertical look
            // component is ignored, so the point stays at 0.7 of that height.
            double xOffset = lookVec.field_1352 * 1.5;
            double zOffset = lookVec.field_1350 * 1.5;
            serverWorld.method_14199(class_2398.field_11227,
                    pos.field_1352 + xOffset,
                    pos.field_1351,
                    pos.field_1350 + zOffset,
                    1, 0.0, 0.0, 0.0, 0.0);
        }

        // Apply item cooldown for players
        if (attacker instanceof class_1657 player) {
            // The cooldown is keyed by this item object rather than the stack, so every stack of
            // this same item is covered.
            player.method_7357().method_7906(this, 10); // 10 ticks = 0.5 seconds
        }

        return super.method_7873(stack, target, attacker);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        class_1799 other = user.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);

        // A stone is consumed only on the field_9236-false side, and only when method_7919 is
        // above zero; otherwise super decides.
        if (other.method_31574(ModItems.SHARPENING_STONE) && itemStack.method_7919() > 0) {
            if (!world.field_9236) {
                itemStack.method_7974(0);
                other.method_7934(1);
            }
            return class_1271.method_29237(itemStack, world.method_8608());
        }
        return super.method_7836(world, user, hand);
    }

    /**
     * False when method_7985 is false or method_7969 returns null; otherwise the FromDaisho
     * boolean read by method_10577.
     */
    private boolean isFromDaisho(class_1799 stack) {
        if (stack.method_7985()) {
            class_2487 nbt = stack.method_7969();
            return nbt != null && nbt.method_10577("FromDaisho");
        }
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.copi.katana_tooltip_1"));
        tooltip.add(class_2561.method_43471("tooltip.copi.katana_tooltip_2"));
        tooltip.add(class_2561.method_43471("tooltip.copi.katana_tooltip_3"));
        // The two daisho lines follow the three fixed ones, so when present they are always fourth
        // and fifth in the list.
        if(isFromDaisho(stack)) {
            tooltip.add(class_2561.method_43471("tooltip.copi.katana_from_daisho_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.katana_from_daisho_2"));
        }
    }
}
