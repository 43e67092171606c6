/*
 * Implements a rifle whose durability damage doubles as a count of spent rounds. Each server-side
 * shot spawns a bullet entity and adds one point of damage. Using the rifle while the other hand
 * holds bullet items removes damage and consumes those bullets instead of firing. Once damage
 * reaches the item's maximum, the rifle refuses to fire and plays an empty sound.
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
import net.solvatro.copi.entity.custom.SniperRifleBulletEntity;
import net.solvatro.copi.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class SniperRifleItem extends class_1792 {
    public SniperRifleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The other hand is whichever hand was not used, so reloading works with the rifle in
        // either hand.
        class_1799 otherHand = user.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);

        // Reload from bullets held in the other hand
        if (otherHand.method_31574(ModItems.SNIPER_RIFLE_BULLET) && stack.method_7919() > 0) {
            if (!world.method_8608()) {
                // Example: the rifle has damage 3 and the other hand holds 5 bullets, so 3 are
                // used, damage becomes 0 and 2 bullets remain; with only 2 bullets, damage becomes
                // 1.
                int bulletsToUse = Math.min(otherHand.method_7947(), stack.method_7919());
                stack.method_7974(stack.method_7919() - bulletsToUse);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14611, class_3419.field_15248, 0.5F, 1.5F);
                otherHand.method_7934(bulletsToUse);
            }
            // Returning here means a reload never also fires; because of the damage > 0 test, an
            // undamaged rifle with bullets in the other hand skips reloading and fires.
            return class_1271.method_29237(stack, world.method_8608());
        }

        // Out of ammo
        if (stack.method_7919() >= stack.method_7936()) {

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14701, class_3419.field_15248, 0.5F, 1.5F);
            return class_1271.method_22431(stack);
        }

        if (!world.method_8608()) {

                SniperRifleBulletEntity entity = new SniperRifleBulletEntity(ModEntities.SNIPER_RIFLE_BULLET, user, world);
                entity.setItem(stack.method_7972());
                // Passes the player's current pitch and yaw to the bullet, together with the fixed
                // values 0, 10 and 0.
                entity.setProperties(user, user.method_36455(), user.method_36454(), 0.0F, 10.0F, 0.0F);
                world.method_8649(entity);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14917, class_3419.field_15248, 1.0F, 0.5F);
                // Puts this item on a 20-tick cooldown after every shot.
                user.method_7357().method_7906(this, 20);
                // Creative players fire without spending rounds. Capping at the maximum keeps the
                // counter exactly at the empty mark that the check above tests for.
                if (!user.method_31549().field_7477) {
                    int newDamage = stack.method_7919() + 1;
                    stack.method_7974(Math.min(newDamage, stack.method_7936()));
                }

        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {

        // Holding Shift swaps the three-line summary for four detail lines.
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.copi.sniper_rifle_tooltip_shift_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sniper_rifle_tooltip_shift_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sniper_rifle_tooltip_shift_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sniper_rifle_tooltip_shift_4"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.sniper_rifle_tooltip_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sniper_rifle_tooltip_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
        }
    }
}
