package net.solvatro.copi.item;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

/**
 * The shorter wakizashi: less damage than the katana, whose steel and durability it shares (the daisho
 * carries its damage from one blade to the other).
 */
public enum WakizashiToolMaterial implements class_1832 {
    WAKIZASHI;

    @Override
    public int method_8025() {
        return 1561;
    }

    @Override
    public float method_8027() {
        return 8.0f;
    }

    @Override
    public float method_8028() {
        return 4.0f;
    }

    @Override
    public int method_8024() {
        return 3;
    }

    @Override
    public int method_8026() {
        return 10;
    }

    // Looked up when asked, because the steel is registered after this material.
    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(ModItems.TAMAHAGANE_STEEL_INGOT);
    }
}
