/*
 * A status effect that adds no behavior beyond the base class.
 */
package net.solvatro.copi.effect.scarabonite;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class BrokenCarapaceEffect extends class_1291 {
    public BrokenCarapaceEffect(class_4081 category, int color) {
        super(category, color);
    }
}
