package net.solvatro.copi.item;

import net.minecraft.class_1856;

/**
 * A combat helmet with goggles: a larger battery of 50 points, one per 100 ticks worn.
 */
public enum NVGCombatHelmetArmourMaterial implements ArmourMaterialStats.Material {
    NVG_COMBAT_HELMET(new ArmourMaterialStats("nvg_combat_helmet", new int[]{50, 0, 0, 0}, new int[]{2, 0, 0, 0}, 9, 0.0f, 0.0f,
            () -> class_1856.method_8091(ModItems.BATTERY)));

    private final ArmourMaterialStats stats;

    NVGCombatHelmetArmourMaterial(ArmourMaterialStats stats) {
        this.stats = stats;
    }

    @Override
    public ArmourMaterialStats stats() {
        return stats;
    }
}
