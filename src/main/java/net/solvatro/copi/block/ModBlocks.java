package net.solvatro.copi.block;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.solvatro.copi.CrazyOverpoweredIdeasMod;
import net.solvatro.copi.block.custom.NeuraNukeBlock;

/**
 * Holds the mod's blocks. Each is registered with a block item under the same copi id while the
 * class initializes, so the item can be found by the block's id.
 */
public class ModBlocks {

    // A plain metal block, as hard as a block of iron.
    public static final class_2248 PUMOPUMO_METAL_BLOCK = registerBlock("pumopumo_metal_block",
            new class_2248(class_4970.class_2251.method_9637().method_9629(5.0f, 6.0f).method_29292()));

    public static final class_2248 NEURA_NUKE_BLOCK = registerBlock("neura_nuke_block",
            new NeuraNukeBlock(class_4970.class_2251.method_9637().method_9629(2.0f, 6.0f)));

    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, new class_2960("copi", name), block);
        class_2378.method_10230(class_7923.field_41178, new class_2960("copi", name), new class_1747(block, new FabricItemSettings()));
        return block;
    }

    /**
     * Calling this forces the class to initialize, which registers every block above.
     */
    public static void registerModBlocks() {
        CrazyOverpoweredIdeasMod.LOGGER.info("Registering Mod Blocks for copi");
    }
}
