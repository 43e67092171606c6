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
import net.solvatro.copi.entity.custom.PistolBulletEntity;
import net.solvatro.copi.item.ModItems;

import org.jetbrains.annotations.Nullable;

/**
 * Pistol whose damage value counts spent shots: 0 means fully loaded and max damage means empty.
 */
public class PistolItem extends class_1792 {
    public PistolItem(class_1792.class_1793 settings) {
        super(settings); // call the constructor of the parent class
    }

    /**
     * Ammo loading takes priority over firing. While bullets are in the other hand and any shot is
     * spent, using the pistol reloads instead of shooting.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand); // get the item in the hand

        class_1799 otherHand = user.method_5998((hand == class_1268.field_5808) ? class_1268.field_5810 : class_1268.field_5808); // get the other hand

        // The server applies the change. The client only returns the same result so the hand
        // animation and outcome match.
        if (otherHand.method_31574(ModItems.PISTOL_BULLET) && stack.method_7919() > 0) { // if the other hand is pistol bullet and the pistol is not fully loaded
            if (!world.method_8608()) { // if the world is not client side (i.e., server side)
                // Loads no more than the shots spent. For example, damage 5 with 3 bullets held
                // uses 3 and leaves damage 2.
                int bulletsToUse = Math.min(otherHand.method_7947(), stack.method_7919()); // get the number of pistol bullets to use
                stack.method_7974(stack.method_7919() - bulletsToUse); // reduce the damage of the pistol by the number of pistol bullets to use (reload)
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14611, class_3419.field_15248, 1f, 1.5f); // play sound

                // Takes exactly the bullets that were loaded, so no bullets are lost or
                // duplicated.
                otherHand.method_7934(bulletsToUse); // decrement the stack of pistol bullets by the number of pistol bullets to use
            }

            return class_1271.method_29237(stack, world.method_8608()); // return success
        }

        // Runs on both sides before any bullet is spawned, so an empty pistol never fires.
        if (stack.method_7919() >= stack.method_7936()) { // if the pistol is empty
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14701, class_3419.field_15248, 0.5f, 1.5f); // play sound
            return class_1271.method_22431(stack); // return fail
        }

        if (!world.method_8608()) { // if the world is not client side (i.e., server side)
            PistolBulletEntity entity = new PistolBulletEntity(ModEntities.PISTOL_BULLET, user, world); // create a new pistol bullet entity
            entity.setItem(stack.method_7972()); // set the item
            entity.setProperties(user, user.method_36455(), user.method_36454(), 0.0f, 3.0f, 0.0f); // set the properties
            world.method_8649(entity); // spawn the entity

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14917, class_3419.field_15248, 1f, 0.5f); // play sound
            // Twenty ticks of cooldown before the next use, whether or not a shot was counted.
            user.method_7357().method_7906(this, 20); // set the cooldown

            // Creative players fire without spending shots. The cap keeps damage from passing max,
            // which is the empty state.
            if (!user.method_31549().field_7477) { // if the player is not in creative mode
                int newDamage = stack.method_7919() + 1; // get the new damage
                stack.method_7974(Math.min(newDamage, stack.method_7936())); // set the damage
            }
        }

        return class_1271.method_29237(stack, world.method_8608()); // return success
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (!(class_437.method_25442())) {
            tooltip.add(class_2561.method_43471("tooltip.copi.pistol.tooltip_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.pistol.tooltip_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.pistol_tooltip_shift_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.pistol_tooltip_shift_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.pistol_tooltip_shift_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.pistol_tooltip_shift_4"));
        }
    }
}
