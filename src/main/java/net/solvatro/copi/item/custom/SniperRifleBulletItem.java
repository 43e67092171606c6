/*
 * An item with no behaviour beyond the base item class.
 */
package net.solvatro.copi.item.custom;

import net.minecraft.class_1792;

public class SniperRifleBulletItem extends class_1792 {
    public SniperRifleBulletItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
