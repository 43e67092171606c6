/*
 * When this effect ends on a player who has neither it nor the depleted marker, it starts a
 * five-minute depleted cooldown. If the player is server-side and still has CONVERTED, it then
 * calls METOSHandler.convert.
 */
package net.solvatro.copi.effect.cooldown;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.metos.METOSHandler;

public class ConvertedEnergizedEffect extends class_1291 {

    public ConvertedEnergizedEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributeMap, int amplifier) {
        if (entity instanceof class_1657 player) {
            // The depleted check keeps a running cooldown from being restarted or stacked.
            if (!player.method_6059(ModEffects.CONVERTED_ENERGIZED) && !player.method_6059(ModEffects.CONVERTED_DEPLETED)) {
                // 20 * 60 * 5 = 6000 ticks, which is five minutes at 20 ticks a second, added with
                // no ambient, particles or icon.
                player.method_6092(new class_1293(ModEffects.CONVERTED_DEPLETED, 20 * 60 * 5, 0, false, false, false));
                if (player instanceof class_3222 serverPlayer && player.method_6059(ModEffects.CONVERTED))
                    METOSHandler.convert(serverPlayer);
            }
        }

        super.method_5562(entity, attributeMap, amplifier);
    }
}
