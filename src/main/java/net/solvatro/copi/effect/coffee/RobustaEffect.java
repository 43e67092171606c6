/*
 * A hidden status effect that, each tick, replaces any ambient or shown instance of itself with a
 * hidden one. When it ends on a player, it gives a ten-second hidden nausea and then runs the base
 * removal.
 */
package net.solvatro.copi.effect.coffee;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class RobustaEffect extends class_1291 {

    public RobustaEffect(class_4081 category, int color) {
        super(category, color);
    }



    // Reapplies the effect hidden (no ambient, particles or icon) if it was ambient or showed particles
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_1293 effect = entity.method_6112(this);
        if (effect != null && (effect.method_5581() || effect.method_5592())) {
            entity.method_6111(this);
            // The copy keeps the time left and the amplifier but is neither ambient nor shown, so
            // the check above fails from the next tick on.
            entity.method_6092(new class_1293(this, effect.method_5584(), effect.method_5578(), false, false, false));
        }
    }

    public boolean method_5552(int duration, int amplifier) {
        return true; // Apply the effect every tick
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributeMap, int amplifier) {
        if (entity instanceof class_1657 player) {
            // 200 ticks is 10 seconds at 20 ticks a second, at level I, with no particles or icon.
            player.method_6092(new class_1293(class_1294.field_5916, 200, 0, false, false, false)); // Nausea
        }

        super.method_5562(entity, attributeMap, amplifier);
    }

}
