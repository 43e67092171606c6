package net.solvatro.copi.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * Kevlar vest: iron-like durability with extra chest protection, repaired with a block of iron.
 */
public enum CombatVestArmourMaterial implements class_1741 {
    COMBAT_VEST("combat_vest");

    // Helmet, chestplate, leggings and boots, in class_1738.class_8051 order.
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private static final int[] PROTECTION = {0, 0, 7, 0};

    private final String name;

    CombatVestArmourMaterial(String name) {
        this.name = name;
    }

    @Override
    public int method_48402(class_1738.class_8051 type) {
        return BASE_DURABILITY[type.ordinal()] * 15;
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        return PROTECTION[type.ordinal()];
    }

    @Override
    public int method_7699() {
        return 9;
    }

    @Override
    public class_3414 method_7698() {
        return class_3417.field_14883;
    }

    // Looked up when asked, because the repair item is registered after this material.
    @Override
    public class_1856 method_7695() {
        return class_1856.method_8091(class_1802.field_8773);
    }

    @Override
    public String method_7694() {
        return name;
    }

    @Override
    public float method_7700() {
        return 1.0f;
    }

    @Override
    public float method_24355() {
        return 0.0f;
    }
}
