package net.solvatro.copi.item;

import net.minecraft.class_1802;
import net.minecraft.class_1856;

/**
 * Kevlar vest: iron-like durability with extra chest protection, repaired with a block of iron.
 */
public enum CombatVestArmourMaterial implements ArmourMaterialStats.Material {
    COMBAT_VEST(new ArmourMaterialStats("combat_vest", new int[]{0, 240, 0, 0}, new int[]{0, 7, 0, 0}, 9, 1.0f, 0.0f,
            () -> class_1856.method_8091(class_1802.field_8773)));

    private final ArmourMaterialStats stats;

    CombatVestArmourMaterial(ArmourMaterialStats stats) {
        this.stats = stats;
    }

    @Override
    public ArmourMaterialStats stats() {
        return stats;
    }
}
