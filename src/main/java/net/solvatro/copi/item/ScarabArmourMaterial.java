package net.solvatro.copi.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * The Scarab pieces wear by 50000 every 1200 ticks while the full set is worn, so their durability
 * runs into the hundreds of thousands: a helmet lasts 22 wearings of that step.
 */
public enum ScarabArmourMaterial implements class_1741 {
    PUMOPUMO_METAL("pumopumo_metal");

    // Helmet, chestplate, leggings and boots, in class_1738.class_8051 order.
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private static final int[] PROTECTION = {3, 6, 8, 3};

    private final String name;

    ScarabArmourMaterial(String name) {
        this.name = name;
    }

    @Override
    public int method_48402(class_1738.class_8051 type) {
        return BASE_DURABILITY[type.ordinal()] * 100000;
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        return PROTECTION[type.ordinal()];
    }

    @Override
    public int method_7699() {
        return 15;
    }

    @Override
    public class_3414 method_7698() {
        return class_3417.field_14883;
    }

    // Looked up when asked, because the repair item is registered after this material.
    @Override
    public class_1856 method_7695() {
        return class_1856.method_8091(ModItems.PUMOPUMO_METAL);
    }

    @Override
    public String method_7694() {
        return name;
    }

    @Override
    public float method_7700() {
        return 3.0f;
    }

    @Override
    public float method_24355() {
        return 0.1f;
    }
}
