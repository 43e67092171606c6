/*
 * A self-hiding status effect that, on the server, also gives sight effects to a player who
 * carries BRAIN_CHIPPED, re-checked every tick. Night vision is granted at night, underwater, in
 * low light or when a block shape overlaps the player's box, and removed otherwise. Every living
 * entity nearby is made to glow. Ending the effect strips related effects from the player.
 */
package net.solvatro.copi.effect.ucss;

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

public class UCSSEffect extends class_1291 {
    public UCSSEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_1293 currentEffect = entity.method_6112(this);

        if (currentEffect != null && (currentEffect.method_5581() || currentEffect.method_5592())) {
            // This removal call skips the removal hook, so the cleanup in method_5562 does not
            // strip the companion effects during this swap.
            entity.method_6111(this);
            // Re-apply the effect with the same duration and amplifier, but hidden
            entity.method_6092(new class_1293(this, currentEffect.method_5584(), currentEffect.method_5578(), false, false, false));
        }

        if (entity instanceof class_1657 player) {
            if (player.method_6059(ModEffects.BRAIN_CHIPPED) && !player.method_37908().method_8608()) {
                class_1937 world = player.method_37908();
                class_2338 pos = player.method_24515();

                int blockLight = world.method_8314(class_1944.field_9282, pos);
                int skyLight = world.method_8314(class_1944.field_9284, pos);

                // Block and sky light are summed: 3 block plus 4 sky gives 7, which counts as
                // dark, while 0 plus 8 does not.
                boolean isDark = (blockLight + skyLight) < 8;
                boolean shouldApplyNightVision = world.method_23886() ||
                        player.method_5869() ||
                        isDark ||
                        world.method_20812(entity, entity.method_5829()).iterator().hasNext();


                if (shouldApplyNightVision) {
                    class_1293 nightVision = player.method_6112(class_1294.field_5925);
                    // Night vision that is missing or has under 210 ticks left is replaced by one
                    // lasting Integer.MAX_VALUE ticks, so the hidden grant is not re-added every
                    // tick.
                    if (nightVision == null || nightVision.method_5584() < 210) {
                        player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0, false, false, false));
                    }
                } else {
                    player.method_6016(class_1294.field_5925);
                }

                applyXRayVisionEffect(player, world);
            }
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        if (entity instanceof class_1657 player) {
            player.method_6016(class_1294.field_5925);
            player.method_6016(ModEffects.BLIND);
            player.method_6016(ModEffects.BURNOUT);
            player.method_6016(ModEffects.FREEZE);
            player.method_6016(ModEffects.MOVE);
            player.method_6016(ModEffects.TELEPORT);
            player.method_6016(ModEffects.FAST_FLY);
            player.method_6016(ModEffects.SUPER_FAST_FLY);
        }
        super.method_5562(entity, attributes, amplifier);
    }

    private void applyXRayVisionEffect(class_1657 player, class_1937 world) {
        double radius = 100;
        List<class_1309> nearbyEntities = world.method_8390(
                class_1309.class,
                player.method_5829().method_1014(radius),
                entity -> entity != player && entity.method_5805()
        );

        for (class_1309 entity : nearbyEntities) {
            // Glowing lasts 200 ticks and is renewed each tick, so targets fade within 200 ticks
            // of leaving range.
            entity.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false, false));
        }
    }
}
