package net.solvatro.copi.effect.metos;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.solvatro.copi.effect.ModEffects;

/**
 * Each tick, a qualifying player pulls the nearest living entity toward a point along their look
 * direction. Ending the effect turns gravity back on for the entity held last.
 */
public class MoveEffect extends class_1291 {
    /**
     * The entity each player holds, by the player's id, so ending the effect lets go of it wherever
     * it is.
     */
    private static final Map<UUID, class_1297> GRIPPED = new HashMap<>();

    public MoveEffect(class_4081 category, int color) {
        super(category, color);
    }

    // Reapplies the effect hidden (no ambient, particles or icon) if it was ambient or showed particles
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_1293 effect = entity.method_6112(this);
        if (effect != null && (effect.method_5581() || effect.method_5592())) {
            entity.method_6111(this);
            entity.method_6092(new class_1293(this, effect.method_5584(), effect.method_5578(), false, false, false));
        }

        // Only class_3222 players drive the grip; other holders just keep the effect hidden.
        if (entity instanceof class_3222 player)
            move(player);
    }

    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributeMap, int amplifier) {
        if (entity instanceof class_3222 player) {
            // Gravity is restored for the entity this player held last, however far it is now.
            // Entities without gravity for other reasons keep it off.
            class_1297 releasedEntity = GRIPPED.remove(player.method_5667());
            if (releasedEntity != null) {
                releasedEntity.method_5875(false);
            }
        }
    }

    public static void move(class_3222 player) {
        // This needs CONVERTED with ATOMBOTS, or UCSS with BRAIN_CHIPPED. MOVE is checked too,
        // since this public method can be called from other places.
        if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS)) || (player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED))) {
            if (player.method_6059(ModEffects.MOVE)) {
                class_243 lookVector = player.method_5828(1.0F);
                class_243 playerEyePos = player.method_33571();
                class_1937 world = player.method_37908();

                double baseDistance = 4.0D; // Base grip distance
                double maxDistance = 6.0D;   // Max grip distance
                double minDistance = 2.0D;   // Min grip distance

                // Calculate the grip distance based on where the player is looking
                double lookPitch = player.method_36455(); // Get player's vertical look direction
                // Pitch runs from -90 looking up to 90 looking down. So 90 gives 4 - 2 = 2, 45
                // gives 3, 0 gives 4 and -90 gives 6; the clamp only matters outside that range.
                double distanceAdjustment = (lookPitch / 90.0D) * 2.0D; // Adjust distance based on pitch
                double gripDistance = Math.max(minDistance, Math.min(maxDistance, baseDistance - distanceAdjustment)); // Clamp between min and max

                // Find the closest living entity near the player
                class_1297 targetedEntity = null;
                double closestDistance = maxDistance;
                // The box reaches 6 along each axis, but only entities under 6 blocks from the
                // eyes, measured to their feet, count. The nearest wins whatever the look
                // direction, and the player is excluded.
                for (class_1297 entity : world.method_8335(player, player.method_5829().method_1014(maxDistance))) {
                    if (entity instanceof class_1309) {
                        double distanceToEntity = playerEyePos.method_1022(entity.method_19538());
                        if (distanceToEntity < closestDistance) {
                            closestDistance = distanceToEntity;
                            targetedEntity = entity;
                        }
                    }
                }

                if (targetedEntity != null) {
                    class_243 targetPos = targetedEntity.method_19538();

                    // Calculate the target position based on grip distance and look direction
                    class_243 heldPosition = playerEyePos.method_1019(lookVector.method_1029().method_1021(gripDistance));

                    // Ensure the entity doesn't drop below the player's feet
                    double playerFeetY = Math.floor(player.method_23318());
                    if (heldPosition.field_1351 < playerFeetY) {
                        heldPosition = new class_243(heldPosition.field_1352, playerFeetY, heldPosition.field_1350);
                    }

                    // Slow down the entity's movement
                    double movementFactor = 0.4D; // Reduce this value to slow down movement even more
                    // Each tick closes 40% of the remaining gap, so a 10-block gap becomes 6, then
                    // 3.6.
                    class_243 movementVector = heldPosition.method_1020(targetPos).method_1021(movementFactor);

                    // Apply the movement to the entity
                    targetedEntity.method_18799(class_243.field_1353);
                    targetedEntity.method_20620(targetPos.field_1352 + movementVector.field_1352,
                            targetPos.field_1351 + movementVector.field_1351,
                            targetPos.field_1350 + movementVector.field_1350);
                    // Gravity stays off until the removal hook turns it back on, or until another
                    // entity is gripped, which lets this one fall.
                    class_1297 previous = GRIPPED.put(player.method_5667(), targetedEntity);
                    if (previous != null && previous != targetedEntity) {
                        previous.method_5875(false);
                    }
                    targetedEntity.method_5875(true); // Set the entity to no gravity while held
                }
            }
        }
    }
}
