package net.solvatro.copi.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * A combat helmet with goggles: a larger battery of 50 points, one per 100 ticks worn.
 */
public enum NVGCombatHelmetArmourMaterial implements class_1741 {
    NVG_COMBAT_HELMET("nvg_combat_helmet");

    // Helmet, chestplate, leggings and boots, in class_1738.class_8051 order.
    private static final int[] PROTECTION = {2, 0, 0, 0};

    private final String name;

    NVGCombatHelmetArmourMaterial(String name) {
        this.name = name;
    }

    @Override
    public int method_48402(class_1738.class_8051 type) {
        return 50;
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
        return class_1856.method_8091(ModItems.BATTERY);
    }

    @Override
    public String method_7694() {
        return name;
    }

    @Override
    public float method_7700() {
        return 0.0f;
    }

    @Override
    public float method_24355() {
        return 0.0f;
    }
}
