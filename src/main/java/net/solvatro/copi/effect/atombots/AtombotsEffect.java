package net.solvatro.copi.effect.atombots;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.solvatro.copi.effect.ModEffects;

public class AtombotsEffect extends class_1291 {
	public AtombotsEffect(class_4081 category, int color) {
		super(category, color);
	}

	@Override
	public void method_5572(class_1309 entity, int amplifier) {
		class_1293 current = entity.method_6112(this);
		if(current != null) {
			// If either flag is set, the effect is taken out without its removal hook and re-added
			// with the same two values and all three flags false.
			if(current.method_5581() || current.method_5592()) {
				entity.method_6111(this);
				entity.method_6092(new class_1293(this, current.method_5584(), current.method_5578(), false, false, false));
			}
		}
	}

	/**
	 * True for every duration and amplifier, so the check above runs on every update.
	 */
	public boolean method_5552(int duration, int amplifier) {
		return true;
	}

	@Override
	public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
		// Only players also lose ENERGIZE and CONVERTED. These are cleared before the base removal
		// runs.
		if (entity instanceof class_1657 player) {
			player.method_6016(ModEffects.ENERGIZE);
			player.method_6016(ModEffects.CONVERTED);
		}
		super.method_5562(entity, attributes, amplifier);
	}
}
