/*
 * Static powers that each first check the player's mod status effects and do nothing unless the
 * required set is present. energize, burnout, freeze, blind and heartStop share one targeting
 * routine. It casts a 10-block ray from the eyes, picks the nearest living entity the ray crosses,
 * and acts on it only on the server side. convert toggles the CONVERTED effect, and teleport moves
 * the player 100 blocks along the look direction. The two rising-tube helpers draw 20 stacked
 * rings of dust particles. The entity variant then kills a player target or discards any other
 * target.
 */
package net.solvatro.copi.metos;

import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.solvatro.copi.effect.ModEffects;

import org.joml.Vector3f;

public class METOSHandler {


    /**
     * Requires both ATOMBOTS and BRAIN_CHIPPED, so a player who lacks either is left untouched.
     * Each call flips CONVERTED: a converted player loses it and any other player gains it. Both
     * branches spawn the gold tube at the player.
     */
    public static void convert(class_3222 player) {
        if (player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
            class_3218 world = player.method_51469();
            if (player.method_6059(ModEffects.CONVERTED)) {
                player.method_6016(ModEffects.CONVERTED);
                spawnPlayerRisingParticleTube(world, player);
            } else {
                // A duration of Integer.MAX_VALUE keeps the effect on until it is removed, and the
                // amplifier is 0. The three false flags make it non-ambient, with no particles and
                // no icon.
                player.method_6092(new class_1293(ModEffects.CONVERTED, Integer.MAX_VALUE, 0, false, false, false));
                // Health is set to a flat 20.0 rather than raised by an amount.
                player.method_6033(20.0f);
                spawnPlayerRisingParticleTube(world, player);
            }
        }
    }

    /**
     * Needs ATOMBOTS and ENERGIZE. The nearest living entity in the player's line of sight is
     * wrapped in the particle tube and then removed by that helper.
     */
    public static void energize(class_1657 player) {
        if (player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.ENERGIZE)) {
            double maxDistance = 10.0;
            // A partial tick of 1.0 takes the current eye position and rotation instead of
            // interpolating between ticks.
            class_243 eyePos = player.method_5836(1.0F);
            class_243 lookVec = player.method_5828(1.0F);
            // End point of the 10-block ray. For example, eyes at (0, 65, 0) looking along +x give
            // (10, 65, 0).
            class_243 reachVec = eyePos.method_1019(lookVec.method_1021(maxDistance));
            class_1937 world = player.method_37908();
            // Broad-phase box: the player's hitbox is swept 10 blocks along the look vector and
            // grown by 1 on every side, so only entities near the ray are raycast.
            class_238 box = player.method_5829().method_18804(lookVec.method_1021(maxDistance)).method_1014(1.0D);
            class_1297 lookedAtEntity = null;
            // Distances are compared squared, so the start value of 100 is 10 squared. A hit 3
            // blocks away scores 9 and replaces it. Because the test is strict, the first entity
            // found keeps a tie.
            double closestDistance = maxDistance * maxDistance;

            // Candidates are only living entities that are alive, and never the player.
            for (class_1297 entity : world.method_8333(player, box, e -> e instanceof class_1309 && e.method_5805())) {
                // Padding each box by 0.3 lets near misses count. The raycast gives the point
                // where the segment enters that box, or empty if it misses.
                class_238 entityBox = entity.method_5829().method_1014(0.3D);
                Optional<class_243> hit = entityBox.method_992(eyePos, reachVec);
                if (hit.isPresent()) {
                    double distance = eyePos.method_1025(hit.get());
                    if (distance < closestDistance) {
                        lookedAtEntity = entity;
                        closestDistance = distance;
                    }
                }
            }
            // The pattern binding checks the side and supplies the ServerWorld the tube helper
            // needs, so on a client world nothing happens.
            if (lookedAtEntity != null && world instanceof class_3218 serverWorld) {
                spawnEntityRisingParticleTube(serverWorld, lookedAtEntity);
            }

        }
    }

    /**
     * && binds tighter than ||, so the gate reads (CONVERTED and ATOMBOTS) or (UCSS and
     * BRAIN_CHIPPED), and BURNOUT is required in either case. Targeting is the same as in
     * energize.
     */
    public static void burnout(class_1657 player) {
        if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) || player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) && player.method_6059(ModEffects.BURNOUT)) {
            double maxDistance = 10.0;
            class_243 eyePos = player.method_5836(1.0F);
            class_243 lookVec = player.method_5828(1.0F);
            class_243 reachVec = eyePos.method_1019(lookVec.method_1021(maxDistance));
            class_1937 world = player.method_37908();
            class_238 box = player.method_5829().method_18804(lookVec.method_1021(maxDistance)).method_1014(1.0D);
            class_1297 lookedAtEntity = null;
            double closestDistance = maxDistance * maxDistance;

            for (class_1297 entity : world.method_8333(player, box, e -> e instanceof class_1309 && e.method_5805())) {
                class_238 entityBox = entity.method_5829().method_1014(0.3D);
                Optional<class_243> hit = entityBox.method_992(eyePos, reachVec);
                if (hit.isPresent()) {
                    double distance = eyePos.method_1025(hit.get());
                    if (distance < closestDistance) {
                        lookedAtEntity = entity;
                        closestDistance = distance;
                    }
                }
            }
            // Ignition happens only when the world is not the client side, and only for the single
            // nearest target.
            if (lookedAtEntity != null && !world.method_8608()) {
                // Set entity on fire
                    lookedAtEntity.method_5639(20);
            }

        }
    }

    /**
     * Same gate and same ray targeting as burnout, with FREEZE as the power that must be present.
     */
    public static void freeze(class_1657 player) {
        if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) || player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) && player.method_6059(ModEffects.FREEZE)) {
            double maxDistance = 10.0;
            class_243 eyePos = player.method_5836(1.0F);
            class_243 lookVec = player.method_5828(1.0F);
            class_243 reachVec = eyePos.method_1019(lookVec.method_1021(maxDistance));
            class_1937 world = player.method_37908();
            class_238 box = player.method_5829().method_18804(lookVec.method_1021(maxDistance)).method_1014(1.0D);
            class_1297 lookedAtEntity = null;
            double closestDistance = maxDistance * maxDistance;

            for (class_1297 entity : world.method_8333(player, box, e -> e instanceof class_1309 && e.method_5805())) {
                class_238 entityBox = entity.method_5829().method_1014(0.3D);
                Optional<class_243> hit = entityBox.method_992(eyePos, reachVec);
                if (hit.isPresent()) {
                    double distance = eyePos.method_1025(hit.get());
                    if (distance < closestDistance) {
                        lookedAtEntity = entity;
                        closestDistance = distance;
                    }
                }
            }
            // The cast cannot fail because the candidate filter admitted only class_1309
            // instances. 100 ticks is 5 seconds at 20 ticks per second, and amplifier 6 is level
            // 7.
            if (lookedAtEntity != null && !world.method_8608()) {
                // Set entity frozen for 5 seconds (mining fatigue)
                ((class_1309) lookedAtEntity).method_6092(new class_1293(class_1294.field_5909, 100, 6, false, false, false));
            }
        }
    }

    /**
     * Same gate and ray targeting as burnout, with BLIND as the required power.
     */
    public static void blind(class_1657 player) {
        if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) || player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) && player.method_6059(ModEffects.BLIND)) {
            double maxDistance = 10.0;
            class_243 eyePos = player.method_5836(1.0F);
            class_243 lookVec = player.method_5828(1.0F);
            class_243 reachVec = eyePos.method_1019(lookVec.method_1021(maxDistance));
            class_1937 world = player.method_37908();
            class_238 box = player.method_5829().method_18804(lookVec.method_1021(maxDistance)).method_1014(1.0D);
            class_1297 lookedAtEntity = null;
            double closestDistance = maxDistance * maxDistance;

            for (class_1297 entity : world.method_8333(player, box, e -> e instanceof class_1309 && e.method_5805())) {
                class_238 entityBox = entity.method_5829().method_1014(0.3D);
                Optional<class_243> hit = entityBox.method_992(eyePos, reachVec);
                if (hit.isPresent()) {
                    double distance = eyePos.method_1025(hit.get());
                    if (distance < closestDistance) {
                        lookedAtEntity = entity;
                        closestDistance = distance;
                    }
                }
            }
            // Amplifier 1 is level 2, and the duration matches freeze at 100 ticks.
            if (lookedAtEntity != null && !world.method_8608()) {
                // Set entity blind for 5 seconds (blindness effect)
                ((class_1309) lookedAtEntity).method_6092(new class_1293(class_1294.field_5919, 100, 1, false, false, false));
            }
        }
    }

    /**
     * Same gate and ray targeting as burnout, with HEART_STOP as the required power.
     */
    public static void heartStop(class_1657 player) {
        if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) || player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) && player.method_6059(ModEffects.HEART_STOP)) {
            double maxDistance = 10.0;
            class_243 eyePos = player.method_5836(1.0F);
            class_243 lookVec = player.method_5828(1.0F);
            class_243 reachVec = eyePos.method_1019(lookVec.method_1021(maxDistance));
            class_1937 world = player.method_37908();
            class_238 box = player.method_5829().method_18804(lookVec.method_1021(maxDistance)).method_1014(1.0D);
            class_1297 lookedAtEntity = null;
            double closestDistance = maxDistance * maxDistance;

            for (class_1297 entity : world.method_8333(player, box, e -> e instanceof class_1309 && e.method_5805())) {
                class_238 entityBox = entity.method_5829().method_1014(0.3D);
                Optional<class_243> hit = entityBox.method_992(eyePos, reachVec);
                if (hit.isPresent()) {
                    double distance = eyePos.method_1025(hit.get());
                    if (distance < closestDistance) {
                        lookedAtEntity = entity;
                        closestDistance = distance;
                    }
                }
            }
            // Runs only off the client side, and only the nearest entity the ray hit is killed,
            // not every entity along it.
            if (lookedAtEntity != null && !world.method_8608()) {
                // Instantly kill the entity
                lookedAtEntity.method_5768();
            }
        }
    }

    /**
     * Narrower gate than the other powers: only CONVERTED with ATOMBOTS plus TELEPORT qualifies,
     * and UCSS with BRAIN_CHIPPED does not.
     */
    public static void teleport(class_1657 player) {
        if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS)) && player.method_6059(ModEffects.TELEPORT)) {
            class_1937 world = player.method_37908();

            // Get the player's look vector
            class_243 lookVec = player.method_5828(1.0f).method_1029();

            // Calculate teleport target position (100 blocks in look direction)
            class_243 targetPos = player.method_19538().method_1019(lookVec.method_1021(100.0));

            // This reads the same client-side flag that the other powers query through a method
            // call.
            if (!world.field_9236) {
                // Teleport the player to the target position
                player.method_5859(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350);

                // Stop all movement after teleporting
                player.method_18799(class_243.field_1353);
            }
        }

    }

    // ── visual effects ────────────────────────────────────────────────────────

    /**
     * Spawns the rising particle tube around a player when their conversion state changes.
     */
    private static void spawnPlayerRisingParticleTube(class_3218 world, class_1309 target) {
        // 20 rings of 20 points each at radius 0.6, in gold-yellow dust (0.95, 0.8, 0.05) at scale
        // 1.0.
        final double radius = 0.6;
        final int circlePoints = 20;
        final int maxTicks = 20;
        final class_2390 tubeParticle = new class_2390(
                new Vector3f(0.95f, 0.8f, 0.05f), 1.0f);
        for (int i = 0; i < maxTicks; i++) {
            final int delay = i;
            // Each ring is handed to the server's task executor, offset by delay times 0.1. Rings
            // 0 to 19 therefore span 0 to 1.9 blocks above the base.
            world.method_8503().execute(() -> {
                // The position is read inside each task, so the rings follow the target if it
                // moves. The entity variant instead fixes its centre before queuing.
                class_243 pos = target.method_19538();
                double y = pos.field_1351 + (delay * 0.1);
                spawnPlayerParticleCircle(world, pos, radius, y, circlePoints, tubeParticle);
            });
        }
    }

    /**
     * Places count particles evenly on a horizontal circle at height y. With 20 points the step is
     * 18 degrees. For example, i = 5 gives angle pi/2, an x offset of 0 and a z offset of 0.6.
     * Each spawn is one particle with zero spread and zero speed, so it sits on the circle.
     */
    private static void spawnPlayerParticleCircle(class_3218 world, class_243 center, double radius,
                                                  double y, int count, class_2394 particle) {
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            double xOffset = radius * Math.cos(angle);
            double zOffset = radius * Math.sin(angle);
            world.method_14199(particle, center.field_1352 + xOffset, y, center.field_1350 + zOffset, 1, 0, 0, 0, 0);
        }
    }

    /**
     * Rising particle tube effect around an entity, which is then killed (players) or discarded.
     */
    public static void spawnEntityRisingParticleTube(class_3218 world, class_1297 target) {
        // Captured once, so every ring uses the target's position at call time even if the target
        // moves.
        class_243 center = target.method_19538();
        final double radius = 0.6;
        final int circlePoints = 20;
        final int maxTicks = 20;
        final class_2390 tubeParticle = new class_2390(
                new Vector3f(0.95f, 0.8f, 0.05f), 1.0f);
        for (int i = 0; i < maxTicks; i++) {
            final int delay = i;
            world.method_8503().execute(() -> {
                double y = center.field_1351 + (delay * 0.1);
                spawnEntityParticleCircle(world, center, radius, y, circlePoints, tubeParticle);
            });
        }
        // Queued after all the rings on the same executor. A target that is already removed is
        // skipped. A player is killed, and any other entity is discarded without dying.
        world.method_8503().execute(() -> {
            if (!target.method_31481()) {
                if (target instanceof class_1657 player) {
                    player.method_5768();
                } else {
                    target.method_31472();
                }
            }
        });
    }

    /**
     * Same ring layout as spawnPlayerParticleCircle, with the same 18-degree step for 20 points.
     */
    public static void spawnEntityParticleCircle(class_3218 world, class_243 center, double radius,
                                                 double y, int count, class_2394 particle) {
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            double xOffset = radius * Math.cos(angle);
            double zOffset = radius * Math.sin(angle);
            world.method_14199(particle,
                    center.field_1352 + xOffset, y, center.field_1350 + zOffset, 1, 0, 0, 0, 0);
        }
    }

    /**
     * Needs only ATOMBOTS. The player's inventory receives a new stack of the given item with a
     * count of 1.
     */
    public static void createItem(class_3222 player, class_1792 item) {

        if (player.method_6059(ModEffects.ATOMBOTS)) {
            player.method_31548().method_7394(new class_1799(item));
        }

    }

}
