/*
 * Damage dealt by a bare-handed player wearing the full scarab set, with the helmet set to
 * BREAKORAX_ON, triggers a grey rising particle tube around the victim and then removes the
 * victim. The hook runs at the head of the living-entity damage method, only on a server world.
 * Each ring, and the removal after them, are queued through DelayedTasks with increasing delays.
 */
package net.solvatro.copi.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.custom.ScarabArmorItem;
import net.solvatro.copi.util.DelayedTasks;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class BreakoraxScarabArmourMixin {

    /**
     * Not cancellable, so the normal damage logic always continues after this check.
     */
    @Inject(method = "damage", at = @At("HEAD"))
    private void onDamaged(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {

        // Only damage whose attacker is a player qualifies, and any other source falls through
        // with no effect.
        if (source.method_5529() instanceof class_1657 attacker) {

            if (!(attacker.method_37908() instanceof class_3218 serverWorld)) return;

            // Check main hand item
            if (!attacker.method_6047().method_7960())  {
                // Any item in the main hand stops the power, so only an empty hand triggers it.
                return;
            }
            // Check full armor set
            class_1799 helmet = attacker.method_6118(class_1304.field_6169);
            class_1799 chest = attacker.method_6118(class_1304.field_6174);
            class_1799 legs = attacker.method_6118(class_1304.field_6172);
            class_1799 boots = attacker.method_6118(class_1304.field_6166);
            // All four slots must hold the matching scarab piece, and a missing or different piece
            // in any slot ends the check.
            if (!helmet.method_31574(ModItems.SCARABARMOUR_HELMET)) return;
            if (!chest.method_31574(ModItems.SCARABARMOUR_CHESTPLATE)) return;
            if (!legs.method_31574(ModItems.SCARABARMOUR_LEGGINGS)) return;
            if (!boots.method_31574(ModItems.SCARABARMOUR_BOOTS)) return;
            // Check the helmet is in Breakorax mode
            if (helmet.method_7909() instanceof ScarabArmorItem) {
                // The mode is read from the helmet stack itself, so each helmet carries its own
                // setting.
                ScarabArmorItem.Mode mode = ScarabArmorItem.getMode(helmet);
                if (mode != ScarabArmorItem.Mode.BREAKORAX_ON) return;
                // Casting through Object is needed because the mixin class is not a class_1309 at
                // compile time. At run time, this is the entity being damaged.
                if ((Object) this instanceof class_1309 target) {
                    spawnRisingParticleTube(serverWorld, target);
                }

            } else {
                return;
            }
        }

    }

    @Unique
    private void spawnRisingParticleTube(class_3218 world, class_1309 target) {
        class_243 center = target.method_19538();
        final double radius = 0.6;
        final int circlePoints = 20;
        final int maxTicks = 20;

        // Dark grey dust (0.3, 0.3, 0.3) at scale 1.0, unlike the gold tube used by the METOS
        // powers.
        final class_2390 tubeParticle = new class_2390(
                new Vector3f(0.3f, 0.3f, 0.3f), 1.0f);

        for (int i = 0; i < maxTicks; i++) {
            final int delay = i;
            // One ring a tick, each 0.1 above the one before.
            DelayedTasks.schedule(world, delay, () -> {
                double y = center.field_1351 + (delay * 0.1); // Spread layers vertically
                spawnParticleCircle(world, center, radius, y, circlePoints, tubeParticle);
            });
        }

        // Kill mob after last circle spawns
        DelayedTasks.schedule(world, maxTicks, () -> {
            // Scheduled at delay 20, one step after the last ring at delay 19. A target that was
            // already removed meanwhile is left alone, a player is killed, and any other entity is
            // discarded.
            if (!target.method_31481()) {
                if (target instanceof class_1657 player) {
                    player.method_5768();
                } else {
                    target.method_31472();
                }
            }
        });
    }

    @Unique
    private void spawnParticleCircle(class_3218 world, class_243 center, double radius, double y, int count, class_2394 particle) {
        for (int i = 0; i < count; i++) {
            // With 20 points the step is 18 degrees, so the last point at 342 degrees does not
            // repeat the first.
            double angle = 2 * Math.PI * i / count;
            double xOffset = radius * Math.cos(angle);
            double zOffset = radius * Math.sin(angle);

            world.method_14199(particle,
                    center.field_1352 + xOffset, y, center.field_1350 + zOffset,
                    1, 0, 0, 0, 0);
        }
    }

}
