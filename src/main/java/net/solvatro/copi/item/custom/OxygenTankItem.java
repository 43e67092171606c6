/*
 * Subclasses class_1792 without overrides, passing its settings straight to super.
 */
package net.solvatro.copi.item.custom;

import net.minecraft.class_1792;

public class OxygenTankItem extends class_1792 {
    public OxygenTankItem(class_1793 settings) {
        super(settings);
    }
}
