package net.solvatro.copi.item.custom;

import net.minecraft.class_1792;

/**
 * A coffee drink. Drinking it comes from the food component its class_1793 carries.
 */
public class ArabicaEspressoItem extends class_1792 {
    public ArabicaEspressoItem(class_1793 settings) {
        super(settings);
    }
}
