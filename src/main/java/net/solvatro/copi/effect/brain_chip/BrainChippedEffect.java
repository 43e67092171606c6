/*
 * Re-adds itself with all flags off while it ticks. When it ends on a player, it also removes the
 * INTERNET, INVISIBLE_GEAR and DETONATE effects, so those cannot outlast it.
 */
package net.solvatro.copi.effect.brain_chip;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.solvatro.copi.effect.ModEffects;

public class BrainChippedEffect extends class_1291 {
	public BrainChippedEffect(class_4081 category, int color) {
		super(category, color);
	}

	@Override
	public void method_5572(class_1309 entity, int amplifier) {
		class_1293 current = entity.method_6112(this);
		if (current != null) {
			// The re-added copy has both checked flags false, so this runs at most once per added
			// instance: an instance added with particles on is swapped on its next tick and then
			// left alone.
			if (current.method_5581() || current.method_5592()) {
				entity.method_6111(this);
				entity.method_6092(new class_1293(this, current.method_5584(), current.method_5578(), false, false, false));
			}
		}
	}

	public boolean method_5552(int duration, int amplifier) {
		return true;
	}

	@Override
	public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
		if (entity instanceof class_1657 player) {
			player.method_6016(ModEffects.INTERNET);
			player.method_6016(ModEffects.INVISIBLE_GEAR);
			player.method_6016(ModEffects.DETONATE);
		}
		super.method_5562(entity, attributes, amplifier);
	}
}
