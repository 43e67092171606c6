// Stand-in for Minecraft's RangedWeaponItem (intermediary class_1811): the base of bows.
package net.minecraft;

public abstract class class_1811 extends class_1792 {
    public class_1811(class_1793 settings) {
        super(settings);
    }
}
