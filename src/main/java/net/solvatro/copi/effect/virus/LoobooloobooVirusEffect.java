/*
 * A virus that kills its carrier when it runs out. Applying it also gives INFECTIOUS for 6000
 * ticks, and that effect passes the virus to others nearby.
 */
package net.solvatro.copi.effect.virus;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.solvatro.copi.effect.ModEffects;

public class LoobooloobooVirusEffect extends class_1291 {
    public LoobooloobooVirusEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        entity.method_6092(new class_1293(ModEffects.INFECTIOUS, 6000, 0, false, false, false)); // 300 seconds
        super.method_5555(entity, attributes, amplifier);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_1293 effect = entity.method_6112(this);
        // The carrier is killed on the last tick, when one tick or fewer remains; a missing
        // instance is treated the same way.
        if (effect == null || effect.method_5584() <= 1) {
            entity.method_5768();
        }
        super.method_5572(entity, amplifier);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

}
