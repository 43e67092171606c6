/*
 * A marker effect with no behavior; virus spreading skips entities that carry it.
 */
package net.solvatro.copi.effect.virus;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class LoobooloobooVirusImmunityEffect extends class_1291 {
    public LoobooloobooVirusImmunityEffect(class_4081 category, int color) {
        super(category, color);
    }
}
