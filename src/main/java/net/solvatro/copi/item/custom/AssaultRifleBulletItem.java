/*
 * Item with no behaviour beyond the settings it is built with.
 */
package net.solvatro.copi.item.custom;

import net.minecraft.class_1792;

public class AssaultRifleBulletItem extends class_1792 {
    public AssaultRifleBulletItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
