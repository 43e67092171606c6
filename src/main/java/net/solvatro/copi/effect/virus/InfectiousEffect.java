/*
 * Spreads the virus. Each tick, an entity carrying this effect calls infect, which gives
 * LOOBOOLOOBOO_VIRUS to living entities nearby that have neither the virus nor the immunity
 * effect.
 */
package net.solvatro.copi.effect.virus;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_4081;
import net.solvatro.copi.effect.ModEffects;

public class InfectiousEffect extends class_1291 {
    public InfectiousEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5572(class_1309 livingEntity, int amplifier) {
        infect(livingEntity, livingEntity.method_37908());
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    /**
     * This does nothing on the client. Candidates lie in the source's box grown by 30 on each
     * side. The filter drops the source, dead entities and entities already infected or immune, so
     * an existing infection is never restarted with a fresh 6000 ticks.
     */
    public static void infect(class_1309 livingEntity, class_1937 world) {
        if (!world.method_8608()) {
            double radius = 30;
            List<class_1309> nearbyEntities = world.method_8390(
                    class_1309.class,
                    livingEntity.method_5829().method_1014(radius),
                    entity -> entity != livingEntity &&
                            entity.method_5805() &&
                            !entity.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS) &&
                            !entity.method_6059(ModEffects.LOOBOOLOOBOO_VIRUS_IMMUNITY_EFFECT)
            );

            for (class_1309 entity : nearbyEntities) {
                entity.method_6092(new class_1293(ModEffects.LOOBOOLOOBOO_VIRUS, 6000, 0, false, false, false)); // 300 seconds
            }
        }
    }
}
