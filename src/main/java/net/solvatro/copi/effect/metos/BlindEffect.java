/*
 * A status effect whose only behaviour is keeping its own instance hidden.
 */
package net.solvatro.copi.effect.metos;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class BlindEffect extends class_1291 {

    public BlindEffect(class_4081 category, int color) {
        super(category, color);
    }

    // Reapplies the effect hidden (no ambient, particles or icon) if it was ambient or showed particles
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_1293 effect = entity.method_6112(this);
        if (effect != null && (effect.method_5581() || effect.method_5592())) {
            entity.method_6016(this);
            // The replacement keeps duration and amplifier but is neither ambient nor shown, so
            // the check fails afterwards and this runs once per shown instance.
            entity.method_6092(new class_1293(this, effect.method_5584(), effect.method_5578(), false, false, false));
        }
    }

    /**
     * True makes the hook above run every tick.
     */
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
