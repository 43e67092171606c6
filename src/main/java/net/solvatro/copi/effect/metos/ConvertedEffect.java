package net.solvatro.copi.effect.metos;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.solvatro.copi.effect.ModEffects;

/**
 * Together with ATOMBOTS, this keeps a player fed, flying and invisible, toggles night vision and
 * affects living entities within 100 blocks. Ending it strips flight and a set of effects.
 */
public class ConvertedEffect extends class_1291 {

    public ConvertedEffect(class_4081 category, int color) {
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

        // Everything below also needs ATOMBOTS. Without it, this effect only keeps itself hidden.
        if (entity instanceof class_1657 player && player.method_6059(ModEffects.ATOMBOTS)) {
            // Keep hunger and saturation topped up
            player.method_7344().method_7580(20);
            player.method_7344().method_7581(5f);

            player.method_31549().field_7478 = true; // Enable flight
            player.method_31549().field_7479 = true; // Start flying

            // Grant infinite invisibility
            player.method_6092(new class_1293(class_1294.field_5905, Integer.MAX_VALUE, 0, false, false, false)); // Invisibility
            player.field_5960 = true;
            player.method_7355();

            // Apply night vision based on time, light levels, submersion, or being inside blocks
            if (!player.method_37908().method_8608()) {
                class_1937 world = player.method_37908();
                class_2338 blockPos = player.method_24515();

                // Calculate block and sky light levels
                int blockLight = world.method_8314(class_1944.field_9282, blockPos);
                int skyLight = world.method_8314(class_1944.field_9284, blockPos);
                // This sums both levels, each 0 to 15. Block 3 plus sky 4 gives 7 and counts as
                // dark; 4 plus 4 does not.
                boolean isLowLight = (blockLight + skyLight) < 8;
                boolean isUnderwater = player.method_5869();

                // Apply night vision at night, in a dark area, underwater, or when overlapping block collisions
                if (world.method_23886() || isUnderwater || isLowLight
                        || world.method_20812(entity, entity.method_5829()).iterator().hasNext()) {
                    class_1293 nightVision = player.method_6112(class_1294.field_5925);
                    // With an Integer.MAX_VALUE duration, this mostly fires when night vision is
                    // missing or came from another source.
                    if (nightVision == null || nightVision.method_5584() < 210) { // Only reapply if missing or running out
                        player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0, false, false, false));
                    }
                } else {
                    // This removes any night vision, including one from another source, whenever
                    // none of the conditions hold.
                    player.method_6016(class_1294.field_5925); // Remove night vision if conditions are not met
                }

                // Apply X-ray vision effect in the area around the player
                applyXRayVisionEffect(player, world);
            }
        }
    }

    public boolean method_5552(int duration, int amplifier) {
        return true; // Apply the effect every tick
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributeMap, int amplifier) {
        if (entity instanceof class_1657 player) {
            player.method_31549().field_7478 = false; // Disable flight
            player.method_31549().field_7479 = false; // Stop flying

            // Invisibility and night vision are removed here even if they came from another
            // source.
            player.method_6016(class_1294.field_5905); // Remove Invisibility
            player.method_6016(class_1294.field_5925);
            player.method_6016(ModEffects.BLIND);
            player.method_6016(ModEffects.BURNOUT);
            player.method_6016(ModEffects.FREEZE);
            player.method_6016(ModEffects.MOVE);
            player.method_6016(ModEffects.TELEPORT);
            player.method_6016(ModEffects.FAST_FLY);
            player.method_6016(ModEffects.SUPER_FAST_FLY);


            player.field_5960 = false;
            player.method_7355();
        }

        super.method_5562(entity, attributeMap, amplifier);
    }

    // X-ray vision effect for the player's environment
    private void applyXRayVisionEffect(class_1657 player, class_1937 world) {
        if (player.method_6059(ModEffects.ATOMBOTS)) {
            double radius = 100.0; // Radius to apply the effect
            // The box grows by 100 on every side, so the search spans over 200 blocks per axis.
            // Each match gets a 200-tick effect, refreshed every tick.
            List<class_1309> nearbyEntities = world.method_8390(class_1309.class, player.method_5829().method_1014(radius),
                    entity -> entity != player && entity.method_5805()); // Exclude the player and dead entities

            for (class_1309 entity : nearbyEntities) {
                entity.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false, false));
            }
        }
    }

}
