/*
 * A marker effect with no behaviour of its own; ConvertedEnergizedEffect tests for its presence.
 */
package net.solvatro.copi.effect.cooldown;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class ConvertedDepletedEffect extends class_1291 {

    public ConvertedDepletedEffect(class_4081 category, int color) {
        super(category, color);
    }
}
