/*
 * A rifle item that keeps its ammunition in the stack's damage value: zero damage is a full
 * magazine, and damage equal to max damage is empty. Using it does one of three things: it reloads
 * from bullets held in the other hand, clicks when empty, or spawns a bullet entity and adds one
 * damage. All world changes happen only on the server.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.solvatro.copi.entity.ModEntities;
import net.solvatro.copi.entity.custom.AssaultRifleBulletEntity;
import net.solvatro.copi.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class AssaultRifleItem extends class_1792 {
    public AssaultRifleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The branches are tried in order: reload, then empty, then fire. A gun at zero damage skips
     * the reload branch even with bullets in hand, so it fires instead.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 gunStack = user.method_5998(hand);
        // The other hand is whichever hand was not used, so the rifle reloads with either hand
        // layout.
        class_1799 offStack = user.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);

        if (offStack.method_31574(ModItems.ASSAULT_RIFLE_BULLET) && gunStack.method_7919() > 0) {
            if (!world.method_8608()) {
                // Loads only as many bullets as the magazine is missing or the stack holds: damage
                // 30 with 12 bullets loads 12, leaving damage 18 and an empty bullet stack.
                int bulletsToUse = Math.min(offStack.method_7947(), gunStack.method_7919());
                gunStack.method_7974(gunStack.method_7919() - bulletsToUse);

                world.method_43128(
                        null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14611, class_3419.field_15248,
                        0.5F, 1.5F
                );
                offStack.method_7934(bulletsToUse);
            }

            // Returns success on the client too, so the hand swings there while the server does
            // the transfer.
            return class_1271.method_29237(gunStack, world.method_8608());
        }

        // Damage at or above max damage means no rounds are left; the sound plays on both sides
        // and the use fails.
        if (gunStack.method_7919() >= gunStack.method_7936()) {
            world.method_43128(
                    null,
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14701, class_3419.field_15248,
                    0.5F, 1.5F
            );
            return class_1271.method_22431(gunStack);
        }

        if (!world.method_8608()) {
            AssaultRifleBulletEntity bullet = new AssaultRifleBulletEntity(ModEntities.ASSAULT_RIFLE_BULLET, user, world);
            bullet.setItem(gunStack.method_7972());
            // Fires along the player's pitch and yaw at speed 4.0 with no inaccuracy.
            bullet.setProperties(user, user.method_36455(), user.method_36454(), 0.0F, 4.0F, 0.0F);
            world.method_8649(bullet);

            world.method_43128(
                    null,
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14917, class_3419.field_15248,
                    1.0F, 0.5F
            );

            // Players in creative fire without using ammunition.
            if (!user.method_31549().field_7477) {
                int newDamage = gunStack.method_7919() + 1;
                // Clamped to max damage, which the empty check above reads as an empty magazine.
                gunStack.method_7974(Math.min(newDamage, gunStack.method_7936()));
            }
        }

        return class_1271.method_29237(gunStack, world.method_8608());
    }

    /**
     * Holding Shift swaps the three-line summary for four detail lines.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.copi.assault_rifle_tooltip_shift_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.assault_rifle_tooltip_shift_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.assault_rifle_tooltip_shift_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.assault_rifle_tooltip_shift_4"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.assault_rifle_tooltip_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.assault_rifle_tooltip_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
        }
    }
}
