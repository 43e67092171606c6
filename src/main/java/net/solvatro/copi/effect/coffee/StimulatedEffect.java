/*
 * While active, this effect hides its own instance and keeps two vanilla effects running on
 * players at its own amplifier. When it ends, it strips both and poisons the player if the
 * amplifier was 2.
 */
package net.solvatro.copi.effect.coffee;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class StimulatedEffect extends class_1291 {

    public StimulatedEffect(class_4081 category, int color) {
        super(category, color);
    }

    // Reapplies the effect hidden (no ambient, particles or icon) if it was ambient or showed particles
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        class_1293 effect = entity.method_6112(this);
        if (effect != null && (effect.method_5581() || effect.method_5592())) {
            entity.method_6111(this);
            // The hidden copy keeps the duration and amplifier, so the branch runs once per shown
            // instance.
            entity.method_6092(new class_1293(this, effect.method_5584(), effect.method_5578(), false, false, false));
        }

        if (entity instanceof class_1657 player) {
            // Both are renewed every tick with 100 ticks (5 seconds) left, so neither runs out
            // while this effect lasts.
            player.method_6092(new class_1293(class_1294.field_5904, 100, amplifier, false, false, false));
            player.method_6092(new class_1293(class_1294.field_5917, 100, amplifier, false, false, false));
        }
    }

    public boolean method_5552(int duration, int amplifier) {
        return true; // Apply the effect every tick
    }

    @Override
    public void method_5562(class_1309 entity, class_5131 attributeMap, int amplifier) {
        if (entity instanceof class_1657 player) {
            // Cleared here so the 5-second tail of the last refresh does not outlive this effect;
            // an instance of either from any other source is removed too.
            player.method_6016(class_1294.field_5904);
            player.method_6016(class_1294.field_5917);
            if (amplifier == 2) {
                player.method_6092(new class_1293(class_1294.field_5899, 200, 0, false, false, false)); // Poison
            }
        }

        super.method_5562(entity, attributeMap, amplifier);
    }
}
