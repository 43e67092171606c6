/*
 * Registers a portal with a PUMOPUMO_METAL_BLOCK frame, lit by EXOTIC_MATTER, leading to
 * copi:pocketdim.
 */
package net.solvatro.copi.pocket_dimension;

import net.kyrptonaught.customportalapi.api.CustomPortalBuilder;
import net.minecraft.class_2960;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.item.ModItems;

public class ModPortal {
    /**
     * Takes effect only once this method has been called.
     */
    public static void registerPortal() {
        CustomPortalBuilder.beginPortal()
                .frameBlock(ModBlocks.PUMOPUMO_METAL_BLOCK)
                .lightWithItem(ModItems.EXOTIC_MATTER)
                .destDimID(new class_2960("copi", "pocketdim"))
                .tintColor(0xFFFF)  // cyan
                .registerPortal();
    }
}
