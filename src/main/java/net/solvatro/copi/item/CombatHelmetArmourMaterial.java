/*
 * Defines one helmet-only armour material whose stats all live in a single ArmourMaterialStats
 * record.
 */
package net.solvatro.copi.item;

import net.minecraft.class_1856;

/**
 * Kevlar helmet: iron-like durability and protection, repaired with kevlar fiber.
 */
public enum CombatHelmetArmourMaterial implements ArmourMaterialStats.Material {
    /**
     * Durability 165 and protection 2 sit at index 0, the helmet slot, while the other three slots
     * stay 0.
     */
    COMBAT_HELMET(new ArmourMaterialStats("combat_helmet", new int[]{165, 0, 0, 0}, new int[]{2, 0, 0, 0}, 9, 1.0f, 0.0f,
            () -> class_1856.method_8091(ModItems.KEVLAR_FIBER)));

    private final ArmourMaterialStats stats;

    CombatHelmetArmourMaterial(ArmourMaterialStats stats) {
        this.stats = stats;
    }

    @Override
    public ArmourMaterialStats stats() {
        return stats;
    }
}
