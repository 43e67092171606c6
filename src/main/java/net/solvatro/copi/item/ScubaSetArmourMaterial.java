package net.solvatro.copi.item;

import net.minecraft.class_1856;

/**
 * The durability is the oxygen: one point per 100 ticks underwater, refilled with an oxygen tank.
 */
public enum ScubaSetArmourMaterial implements ArmourMaterialStats.Material {
    SCUBA_SET(new ArmourMaterialStats("scuba_set", new int[]{55, 80, 75, 65}, new int[]{1, 2, 1, 1}, 15, 0.0f, 0.0f,
            () -> class_1856.method_8091(ModItems.OXYGEN_TANK)));

    private final ArmourMaterialStats stats;

    ScubaSetArmourMaterial(ArmourMaterialStats stats) {
        this.stats = stats;
    }

    @Override
    public ArmourMaterialStats stats() {
        return stats;
    }
}
