/*
 * Defines a sword that cannot be repaired with an ingredient. Each hit plays a sound, shows one
 * particle ahead of the attacker, slows and weakens the target, and briefly puts the item on
 * cooldown when the attacker is a player. Using it with a sharpening stone in the other hand
 * resets its damage to zero for one stone; otherwise use falls back to the sword's default. Stacks
 * tagged FromDaisho show two extra tooltip lines.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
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

public class WakizashiItem extends class_1829 {
    public WakizashiItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // No ingredient counts as repair material for this item.
        return false;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 world = target.method_37908();
        // The sound is played at the attacker's position on both sides.
        world.method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), 
                class_3417.field_14706,
                class_3419.field_15248, 0.8F, 1.0F);

        if (!world.method_8608()) {
            class_3218 serverWorld = (class_3218) world;
            class_243 lookVec = attacker.method_5828(1.0F);
            // Example: for a 1.8-block-tall attacker, this point sits 1.26 blocks above the feet.
            class_243 pos = attacker.method_19538().method_1031(0, attacker.method_17682() * 0.7, 0);
            // Spawn particle in front of the entity to make it look forward-directed
            double xOffset = lookVec.field_1352 * 1.5;
            // Looking level along +Z puts the particle 1.5 blocks ahead; pitch does not change its
            // height.
            double zOffset = lookVec.field_1350 * 1.5;
            // Spawns a single particle with zero spread and zero speed.
            serverWorld.method_14199(class_2398.field_11227, 
                    pos.field_1352 + xOffset, pos.field_1351, pos.field_1350 + zOffset, 1, 0, 0, 0, 0);
        }
        
        // Apply cooldown to the player
        if (attacker instanceof class_1657 player) {
            // The cooldown lasts 10 ticks, half a second.
            player.method_7357().method_7906(this, 10);
        }

        // Apply Slowness 7 and Weakness 2 for 5 seconds (100 ticks) to the target
        if (target instanceof class_1309) {
            // Amplifiers count from zero, so 6 means level VII here and 1 means level II below.
            target.method_6092(new class_1293(class_1294.field_5909, 100, 6, false, false, false));
            target.method_6092(new class_1293(class_1294.field_5911, 100, 1, false, false, false));
        }

        // The parent sword logic then runs its usual post-hit handling and supplies the return
        // value.
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1799 otherHand = user.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);

        // Sharpen logic
        if (otherHand.method_31574(ModItems.SHARPENING_STONE) && stack.method_7919() > 0) {
            if (!world.method_8608()) {
                // One stone fully repairs the blade, however damaged it is.
                stack.method_7974(0);
                otherHand.method_7934(1);
            }
            return class_1271.method_29237(stack, world.method_8608());
        }

        return super.method_7836(world, user, hand);
    }

    private boolean isFromDaisho(class_1799 stack) {
        // Stacks without NBT skip the lookup and count as not from a daisho.
        if (stack.method_7985()) {
            class_2487 nbt = stack.method_7969();
            return nbt != null && nbt.method_10577("FromDaisho");
        }
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.copi.wakizashi_tooltip_1"));
        tooltip.add(class_2561.method_43471("tooltip.copi.wakizashi_tooltip_2"));
        tooltip.add(class_2561.method_43471("tooltip.copi.wakizashi_tooltip_3"));
        // Only this tooltip reads the FromDaisho tag; it does not change combat behaviour.
        if (isFromDaisho(stack)) {
            tooltip.add(class_2561.method_43471("tooltip.copi.wakizashi_from_daisho_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.wakizashi_from_daisho_2"));
        }
    }
}
