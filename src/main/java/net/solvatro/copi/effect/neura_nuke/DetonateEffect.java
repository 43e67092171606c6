/*
 * A status effect that keeps itself hidden on any entity carrying it: each tick it looks up its
 * own instance and, if that instance is ambient or shows particles, replaces it with a copy that
 * has no particles, no icon and is not ambient.
 */
package net.solvatro.copi.effect.neura_nuke;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class DetonateEffect extends class_1291 {
    public DetonateEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_1293 currentEffect = entity.method_6112(this);

        // An instance that is already hidden fails both checks, so the swap happens once and later
        // ticks do nothing.
        if (currentEffect != null && (currentEffect.method_5581() || currentEffect.method_5592())) {
            entity.method_6016(this);
            // Re-apply the effect with the same duration and amplifier, but hidden
            entity.method_6092(new class_1293(this, currentEffect.method_5584(), currentEffect.method_5578(), false, false, false));
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Returning true for every duration makes the check in method_5572 run on every tick.
        return true;
    }


}
