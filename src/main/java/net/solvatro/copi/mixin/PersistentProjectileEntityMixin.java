/*
 * Extends the projectile class named in @Mixin with a synced homing flag and with hit effects
 * chosen by the mode of the AutoBowItem its owner holds. The flag is a tracked Boolean registered
 * once, given a false default when the tracker is set up, and read or written through the
 * HomingArrow getter and setter, so client and server see the same value. Each tick, clients draw
 * a particle trail for homing arrows while the server steers them toward the living entity nearest
 * the owning player's line of sight. Entity and block hits look up the mode through getAutoBowMode
 * and apply lightning, explosions, effects, placed blocks, clouds or a teleport, all only on the
 * server.
 */
package net.solvatro.copi.mixin;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.solvatro.copi.accessor.HomingArrow;
import net.solvatro.copi.item.custom.AutoBowItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin implements HomingArrow {
    /**
     * Power used for EXPLOSIVE mode explosions, on both entity hits and block hits.
     */
    @Unique
    private static final float EXPLOSION_STRENGTH = 3.0F;
    /**
     * Key registered against class_1665 itself, so every instance of that class and its subclasses
     * carries it; tracked values reach clients, which lets the client-side trail read the flag the
     * server set.
     */
    @Unique
    private static final class_2940<Boolean> HOMING = class_2945.method_12791(class_1665.class, class_2943.field_13323);

    /**
     * Runs after the vanilla tracker entries are added; HOMING must get its default here before
     * any get or set on it, so arrows start out non-homing.
     */
    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void onInitDataTracker(CallbackInfo ci) {
        ((class_1665)(Object)this).method_5841().method_12784(HOMING, false);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1665 arrow = (class_1665)(Object)this;
        class_1937 world = arrow.method_37908();
        // Homing particle trail for clientside
        if (world.field_9236 && arrow instanceof HomingArrow homing && homing.crazy_overpowered_ideas_1_20_1$isHoming()) {
            // Two particles per tick, each offset by up to ±0.1 on every axis from the arrow,
            // since (random - 0.5) * 0.2 spans -0.1 to 0.1.
            for (int i = 0; i < 2; i++) {
                double x = arrow.method_23317() + (world.field_9229.method_43058() - 0.5) * 0.2;
                double y = arrow.method_23318() + (world.field_9229.method_43058() - 0.5) * 0.2;
                double z = arrow.method_23321() + (world.field_9229.method_43058() - 0.5) * 0.2;
                world.method_8406(class_2398.field_11240, x, y, z, 0, 0, 0);
            }
        }
        if (!world.field_9236 && arrow.method_5841().method_12789(HOMING)) {
            class_1297 owner = arrow.method_24921();
            // Only player-owned arrows home, and the target is picked from that player's current
            // view each tick, so it can change as the player turns.
            if (!(owner instanceof class_1657 player)) return;
            class_1309 target = findTargetInFOV(player, world, 50.0);
            if (target == null || !target.method_5805()) return;
            // Predict target's future position
            class_243 arrowPos = arrow.method_19538();
            class_243 arrowVel = arrow.method_18798();
            // Aims at the target's position raised by half its height rather than at its feet.
            class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);
            class_243 targetVel = target.method_18798();
            double leadFactor = 0.5;
            // Leads the target by half a tick of its motion: a target velocity of (0.4, 0, 0)
            // moves the aim point 0.2 blocks along x.
            class_243 predictedTargetPos = targetPos.method_1019(targetVel.method_1021(leadFactor));
            class_243 toTarget = predictedTargetPos.method_1020(arrowPos);
            double dist = toTarget.method_1033();
            // Within half a block no steering happens, which also keeps a near-zero vector from
            // being normalized below.
            if (dist < 0.5) return;

            // Smooth turning logic
            class_243 desiredDir = toTarget.method_1029();
            // Probes 2 blocks ahead along the desired direction for a block in the way.
            class_243 rayEnd = arrowPos.method_1019(desiredDir.method_1021(2.0));
            class_3965 blockHit = world.method_17742(new class_3959(
                arrowPos, rayEnd, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, arrow));
            if (blockHit.method_17783() == class_239.class_240.field_1332) {
                // Wall present, steer outwards
                class_2350 dir = blockHit.method_17780();
                class_243 normal = new class_243(dir.method_10148(), dir.method_10164(), dir.method_10165());
                // Removes the part of the direction along the hit face's normal, leaving motion
                // along the wall: desired (0.6, 0, -0.8) against normal (0, 0, 1) gives dot -0.8,
                // then (0.6, 0, 0), normalized to (1, 0, 0).
                desiredDir = desiredDir.method_1020(normal.method_1021(desiredDir.method_1026(normal))).method_1029();
            }
            // Clamp max turn angle (radians per tick)
            class_243 currentDir = arrowVel.method_1029();
            double maxTurn = 0.35; // ~20 degrees per tick
            // The dot product is clamped to [-1, 1] because rounding can push it just outside,
            // where acos returns NaN.
            double angle = Math.acos(class_3532.method_15350(currentDir.method_1026(desiredDir), -1, 1));
            if (angle > maxTurn) {
                // Interpolate direction
                class_243 axis = currentDir.method_1036(desiredDir);
                // A zero cross product with an angle above maxTurn means the directions are
                // opposite, so there is no rotation axis; the blend weight is then 0.35 / π, about
                // 0.11.
                if (axis.method_1027() == 0) {
                    // Parallel, blend toward the desired direction
                    desiredDir = currentDir.method_35590(desiredDir, maxTurn / angle).method_1029();
                } else {
                    // The rotation formula needs a unit axis; the vector is then rotated by
                    // exactly maxTurn toward the desired direction.
                    axis = axis.method_1029();
                    desiredDir = rotateVector(currentDir, axis, maxTurn);
                }
            }
            // Preserve speed
            double speed = arrowVel.method_1033();
            // Only the direction changes; the old speed is reapplied to the unit direction, so
            // homing neither speeds up nor slows the arrow.
            arrow.method_18799(desiredDir.method_1021(speed));
            arrow.field_6007 = true;
        }
    }

    /**
     * Computes v·cos + (axis × v)·sin + axis·(axis·v)·(1 − cos) for a unit axis; when the axis is
     * a cross product taken with vec, axis·v is zero and the last term contributes nothing.
     */
    @Unique
    private class_243 rotateVector(class_243 vec, class_243 axis, double angle) {
        // Rodrigues' rotation formula
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return vec.method_1021(cos)
            .method_1019(axis.method_1036(vec).method_1021(sin))
            .method_1019(axis.method_1021(axis.method_1026(vec) * (1.0 - cos)));
    }

    /**
     * Runs before vanilla hit handling, on the server, for arrows shot by a player; only PUNCH
     * cancels, so in every other mode the usual arrow hit still follows the added effect.
     */
    @Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
    private void onEntityHit(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 arrow = (class_1665)(Object)this;
        class_1297 target = entityHitResult.method_17782();
        class_1937 world = arrow.method_37908();
        if (world.field_9236 || target == null) return;
        class_1297 shooter = arrow.method_24921();
        if (!(shooter instanceof class_1657 player)) return;
        AutoBowItem.Mode mode = getAutoBowMode(player);
        if (mode == AutoBowItem.Mode.REMOTE) {
            // Remote mode: do NOT cancel vanilla hit
            return;
        }
        if (mode == AutoBowItem.Mode.LIGHTNING) {
            // The lightning is placed at the target's position and facing.
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_5808(target.method_23317(), target.method_23318(), target.method_23321(), target.method_36454(), target.method_36455());
            world.method_8649(lightning);
        } else if (mode == AutoBowItem.Mode.EXPLOSIVE) {
            world.method_8437(null, target.method_23317(), target.method_23318(), target.method_23321(), EXPLOSION_STRENGTH, class_1937.class_7867.field_40891);
            // The arrow is removed once the explosion is made.
            arrow.method_31472();
        } else if (mode == AutoBowItem.Mode.FIRE) {
            if (target instanceof class_1309 livingTarget) {
                livingTarget.method_5639(20);
            }
        } else if (mode == AutoBowItem.Mode.FREEZE) {
            if (target instanceof class_1309 livingTarget) {
                livingTarget.method_6092(new class_1293(class_1294.field_5909, 100, 6, false, false, false));
            }
        } else if (mode == AutoBowItem.Mode.TASER) {
            if (target instanceof class_1309 livingTarget) {
                // Three effects, each lasting 100 ticks with its own amplifier; the last one
                // matches FREEZE.
                livingTarget.method_6092(new class_1293(class_1294.field_5919, 100, 0, false, false, false));
                livingTarget.method_6092(new class_1293(class_1294.field_5911, 100, 1, false, false, false));
                livingTarget.method_6092(new class_1293(class_1294.field_5909, 100, 6, false, false, false));
            }
        } else if (mode == AutoBowItem.Mode.TRANQ) {
            if (target instanceof class_1309 livingTarget) {
                // Same three effects and amplifiers as TASER, but 6000 ticks long instead of 100.
                livingTarget.method_6092(new class_1293(class_1294.field_5919, 6000, 0, false, false, false));
                livingTarget.method_6092(new class_1293(class_1294.field_5911, 6000, 1, false, false, false));
                livingTarget.method_6092(new class_1293(class_1294.field_5909, 6000, 6, false, false, false));
            }
        } else if (mode == AutoBowItem.Mode.PUNCH) {
            if (target instanceof class_1309 livingTarget) {
                // Calculate direction from player to target
                double dx = player.method_23317() - livingTarget.method_23317();
                double dz = player.method_23321() - livingTarget.method_23321();
                double dist = Math.sqrt(dx * dx + dz * dz);
                if (dist != 0) {
                    dx /= dist;
                    dz /= dist;
                } else {
                    dx = 1;
                    dz = 0;
                }
                double strength = 1.5;
                // Knockback of strength 1.5 along that vector.
                livingTarget.method_6005(strength, dx, dz);
                // Prevent vanilla arrow damage
                ci.cancel();
            }
        }
        // Normal mode or other modes: do nothing
    }

    /**
     * Follows the same server-only, player-shooter and REMOTE rules as entity hits, but no mode
     * here cancels the vanilla block hit.
     */
    @Inject(method = "onBlockHit", at = @At("HEAD"), cancellable = true)
    private void onBlockHit(class_3965 blockHitResult, CallbackInfo ci) {
        class_1665 arrow = (class_1665)(Object)this;
        class_1937 world = arrow.method_37908();
        if (world.field_9236) return;
        class_1297 shooter = arrow.method_24921();
        if (!(shooter instanceof class_1657 player)) return;
        AutoBowItem.Mode mode = getAutoBowMode(player);
        if (mode == AutoBowItem.Mode.REMOTE) {
            // Remote mode: do NOT cancel vanilla block hit
            return;
        }
        // The effect point starts at the centre of the hit block's bottom face: +0.5 on x and z, y
        // unchanged.
        double x = blockHitResult.method_17777().method_10263() + 0.5;
        double y = blockHitResult.method_17777().method_10264();
        double z = blockHitResult.method_17777().method_10260() + 0.5;
        // If a living entity other than the shooter is nearby, aim at the first one found
        List<class_1309> entities = world.method_8390(class_1309.class, new class_238(x-5, y-5, z-5, x+5, y+5, z+5), entity -> entity != player && entity.method_5805());
        // When one is found, the effects below use its position instead; FIRE and LAVA ignore this
        // and work from the hit face, and GRAPPLING_HOOK may still change y.
        if (!entities.isEmpty()) {
            class_1309 target = entities.get(0);
            x = target.method_23317();
            y = target.method_23318();
            z = target.method_23321();
        }
        if (mode == AutoBowItem.Mode.LIGHTNING) {
            class_1538 lightning = new class_1538(class_1299.field_6112, world);
            lightning.method_5808(x, y, z, 0, 0);
            world.method_8649(lightning);
        } else if (mode == AutoBowItem.Mode.EXPLOSIVE) {
            world.method_8437(null, x, y, z, EXPLOSION_STRENGTH, class_1937.class_7867.field_40891);
            arrow.method_31472();
        } else if (mode == AutoBowItem.Mode.FIRE) {
            // Place fire block on the side hit
            class_2350 side = blockHitResult.method_17780();
            // The block next to the hit face is filled only if it is air and the fire state's
            // placement check passes; otherwise nothing happens.
            class_2338 firePos = blockHitResult.method_17777().method_10093(side);
            if (world.method_8320(firePos).method_26215()) {
                if (class_2246.field_10036.method_9564().method_26184(world, firePos)) {
                    world.method_8501(firePos, class_2246.field_10036.method_9564());
                }
            }
        } else if (mode == AutoBowItem.Mode.LAVA) {
            // Place lava block on the side hit
            class_2350 side = blockHitResult.method_17780();
            class_2338 lavaPos = blockHitResult.method_17777().method_10093(side);
            // Same air check as FIRE, followed by the lava state's placement check.
            if (world.method_8320(lavaPos).method_26215()) {
                if (class_2246.field_10164.method_9564().method_26184(world, lavaPos)) {
                    world.method_8501(lavaPos, class_2246.field_10164.method_9564());
                }
            }
        } else if (mode == AutoBowItem.Mode.SMOKE) {
            // Place a lingering smoke cloud at hit position
            class_1295 cloud = new class_1295(world, x, y, z);
            // The PULSE, FLASHBANG and TEARGAS clouds last 5 ticks, which is a brief burst. SMOKE
            // lasts 100 ticks.
            cloud.method_5603(5.0F);
            cloud.method_5604(100);
            cloud.method_5608(class_2398.field_17431);
            world.method_8649(cloud);
        } else if (mode == AutoBowItem.Mode.PULSE) {
            // Place a lingering sonic boom effect at hit position
            class_1295 cloud = new class_1295(world, x, y, z);
            // Every cloud in these modes uses radius 5.
            cloud.method_5603(5.0F);
            cloud.method_5604(5);
            cloud.method_5608(class_2398.field_38908);
            // Add negative effects to nearby players
            cloud.method_5610(new class_1293(class_1294.field_5919, 100, 0, false, false, false));
            cloud.method_5610(new class_1293(class_1294.field_5909, 100, 6, false, false, false));
            cloud.method_5610(new class_1293(class_1294.field_5911, 100, 1, false, false, false));
            world.method_8649(cloud);
        } else if (mode == AutoBowItem.Mode.GRAPPLING_HOOK) {
            // Teleport the player to the hit position
            class_2338 blockPos = blockHitResult.method_17777();
            class_2350 side = blockHitResult.method_17780();
            // For a horizontal face the player lands on top of the hit block, at its y + 1; for a
            // top or bottom face y keeps its earlier value.
            if (side.method_10166().method_10179()) {
                y = blockPos.method_10264() + 1;
            }
            player.method_5859(x, y, z);
            // Cleared so that distance fallen before the teleport does not count when the player
            // lands.
            player.field_6017 = 0.0f;
        } else if (mode == AutoBowItem.Mode.FLASHBANG) {
            // Place a lingering flash effect at hit position
            class_1295 cloud = new class_1295(world, x, y, z);
            cloud.method_5603(5.0F);
            cloud.method_5604(5);
            cloud.method_5608(class_2398.field_17909);
            cloud.method_5610(new class_1293(class_1294.field_5919, 100, 0, false, false, false));
            world.method_8649(cloud);
        } else if (mode == AutoBowItem.Mode.TEARGAS) {
            // Place a lingering tear gas effect at hit position
            class_1295 cloud = new class_1295(world, x, y, z);
            cloud.method_5603(5.0F);
            cloud.method_5604(5);
            cloud.method_5608(class_2398.field_11237);
            cloud.method_5610(new class_1293(class_1294.field_5916, 200, 0, false, false, false));
            world.method_8649(cloud);
        }
        // Normal mode or other modes: do nothing
    }

    /**
     * The main hand wins over the off hand; with no AutoBowItem in either hand the mode is NORMAL,
     * which neither hit handler acts on.
     */
    @Unique
    private AutoBowItem.Mode getAutoBowMode(class_1657 player) {
        class_1799 main = player.method_6047();
        class_1799 off = player.method_6079();
        if (main.method_7909() instanceof AutoBowItem) return ((AutoBowItem) main.method_7909()).getMode(main);
        if (off.method_7909() instanceof AutoBowItem) return ((AutoBowItem) off.method_7909()).getMode(off);
        return AutoBowItem.Mode.NORMAL;
    }

    /**
     * Searches the player's bounding box grown by range on every side, keeps living entities other
     * than the player whose direction from the eye has a dot product above 0.8 with the look
     * vector, and returns the one with the smallest squared distance to the player, or null. The
     * direction uses the entity's base position, not its centre.
     */
    @Unique
    private class_1309 findTargetInFOV(class_1657 player, class_1937 world, double range) {
        class_243 eye = player.method_5836(1.0F);
        class_243 look = player.method_5828(1.0F);
        return world.method_8390(class_1309.class, player.method_5829().method_1014(range), entity -> entity.method_5805() && entity != player)
                .stream()
                .filter(entity -> {
                    class_243 toEntity = entity.method_19538().method_1020(eye).method_1029();
                    double dot = toEntity.method_1026(look);
                    return dot > 0.8; // Within ~37 degrees FOV
                })
                .min((a, b) -> Double.compare(player.method_5858(a), player.method_5858(b)))
                .orElse(null);
    }

    // Getter/setter for homing on mixin
    @Override
    public void crazy_overpowered_ideas_1_20_1$setHoming(boolean homing) {
        ((class_1665)(Object)this).method_5841().method_12778(HOMING, homing);
    }
    @Override
    public boolean crazy_overpowered_ideas_1_20_1$isHoming() {
        return ((class_1665)(Object)this).method_5841().method_12789(HOMING);
    }
}
