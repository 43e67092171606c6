/*
 * Gloves that act when a player's hit lands on a target without the full four-piece scarab armour.
 * They draw a rising column of grey dust rings around the target over twenty ticks, then kill it
 * if it is a player or remove it otherwise. Everything runs on the server through DelayedTasks;
 * the armour is checked at hit time and again when the final task runs.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.util.DelayedTasks;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class BreakoraxGlovesItem extends class_1792 {
    public BreakoraxGlovesItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Acts only on the server and only when a player attacks; the return value is whatever the
     * base item returns.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {

        if (!attacker.method_37908().field_9236 && attacker instanceof class_1657 player) {
            if (target.method_37908() instanceof class_3218 serverWorld) {
                // Non-players never count as armoured, so every non-player target is affected.
                if (!isWearingFullScarabarmour(target)) {
                    spawnRisingParticleTube(serverWorld, target);
                    // Swings the attacker's main hand to show the hit.
                    player.method_6104(class_1268.field_5808);
                }
            }
        }
        return super.method_7873(stack, target, attacker);
    }

    /**
     * The centre is captured once at hit time, so the rings stay where the target stood even if it
     * moves; the final removal still acts on the entity itself.
     */
    private void spawnRisingParticleTube(class_3218 world, class_1297 target) {
        class_243 center = target.method_19538();
        double radius = 0.6;
        int circlePoints = 20;
        int maxTicks = 20;

        // Grey dust, 0.3 on each colour channel, at scale 1.0.
        class_2390 dustParticle = new class_2390(new Vector3f(0.3F, 0.3F, 0.3F), 1.0F);

        for (int i = 0; i < maxTicks; i++) {
            int delay = i;
            // One ring a tick, each 0.1 above the one before.
            DelayedTasks.schedule(world, delay, () -> {
                double y = center.field_1351 + delay * 0.1;
                spawnParticleCircle(world, center, radius, y, circlePoints, dustParticle);
            });
        }

        // Runs the tick after the last ring. Armour is checked again when it runs, so a player who
        // finishes putting it on by then is spared. Non-players are always discarded.
        DelayedTasks.schedule(world, maxTicks, () -> {
            if (!target.method_31481()) { // Check if the target is not already removed
                if (target instanceof class_1657 targetPlayer) {
                    // Kill the player if not wearing full Scarabarmour
                    if (!isWearingFullScarabarmour(targetPlayer)) {
                        targetPlayer.method_5768();
                    }
                } else {
                    // Just discard non-player entities
                    target.method_31472();
                }
            }
        });
    }

    /**
     * Spreads count particles evenly around a circle at height y; 20 points at radius 0.6 puts
     * them 18 degrees apart.
     */
    private void spawnParticleCircle(class_3218 world, class_243 center, double radius, double y, int count, class_2394 particle) {
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            double xOffset = radius * Math.cos(angle);
            double zOffset = radius * Math.sin(angle);
            world.method_14199(
                    particle,
                    center.field_1352 + xOffset,
                    y,
                    center.field_1350 + zOffset,
                    1, // Particle count
                    0.0, 0.0, 0.0, // Delta offsets (no spread)
                    0.0 // Speed
            );
        }
    }

    /**
     * Armour slots are read by index, from 3 for the head down to 0 for the feet, and each must
     * hold exactly the matching scarab item; any non-player entity returns false.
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

    /**
     * Always shows two lines, with no Shift variant.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.copi.breakorax_gloves_1_tooltip"));
        tooltip.add(class_2561.method_43471("tooltip.copi.breakorax_gloves_2_tooltip"));
    }
}
