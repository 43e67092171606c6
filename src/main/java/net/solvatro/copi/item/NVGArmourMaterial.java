package net.solvatro.copi.item;

import net.minecraft.class_1856;

/**
 * The helmet's durability is its battery: one point per 100 ticks worn, so 20 points last 2000
 * ticks before it needs a battery.
 */
public enum NVGArmourMaterial implements ArmourMaterialStats.Material {
    NVG(new ArmourMaterialStats("nvg", new int[]{20, 0, 0, 0}, new int[]{1, 0, 0, 0}, 9, 0.0f, 0.0f,
            () -> class_1856.method_8091(ModItems.BATTERY)));

    private final ArmourMaterialStats stats;

    NVGArmourMaterial(ArmourMaterialStats stats) {
        this.stats = stats;
    }

    @Override
    public ArmourMaterialStats stats() {
        return stats;
    }
}
