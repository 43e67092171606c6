package net.solvatro.copi.item;

import net.minecraft.class_1856;

/**
 * The Scarab pieces wear by 50000 every 1200 ticks while the full set is worn, so their durability
 * runs into the hundreds of thousands: a helmet lasts 22 wearings of that step.
 */
public enum ScarabArmourMaterial implements ArmourMaterialStats.Material {
    PUMOPUMO_METAL(new ArmourMaterialStats("pumopumo_metal", new int[]{1100000, 1600000, 1500000, 1300000}, new int[]{3, 8, 6, 3}, 15, 3.0f, 0.1f,
            () -> class_1856.method_8091(ModItems.PUMOPUMO_METAL)));

    private final ArmourMaterialStats stats;

    ScarabArmourMaterial(ArmourMaterialStats stats) {
        this.stats = stats;
    }

    @Override
    public ArmourMaterialStats stats() {
        return stats;
    }
}
