/*
 * Runs on every tick and swaps an instance that has either checked flag set for one with the same
 * duration and amplifier and no flags set.
 */
package net.solvatro.copi.effect.brain_chip;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class InvisibleGearEffect extends class_1291 {
	public InvisibleGearEffect(class_4081 category, int color) {
		super(category, color);
	}

	@Override
	public void method_5572(class_1309 entity, int amplifier) {
		class_1293 current = entity.method_6112(this);
		if (current != null) {
			if (current.method_5581() || current.method_5592()) {
				// The copy fails the check above, so from then on later ticks leave it unchanged.
				entity.method_6016(this);
				entity.method_6092(new class_1293(this, current.method_5584(), current.method_5578(), false, false, false));
			}
		}
	}

	public boolean method_5552(int duration, int amplifier) {
		return true;
	}
}
