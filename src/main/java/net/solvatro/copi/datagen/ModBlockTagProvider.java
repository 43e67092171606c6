package net.solvatro.copi.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;
import net.solvatro.copi.block.ModBlocks;

/**
 * Data-generation provider for block tags. Both mod blocks go in minecraft:mineable/pickaxe, so a
 * pickaxe is the tool that mines them quickly.
 */
public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {
    public ModBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 arg) {
        // class_3481.field_33715 is minecraft:mineable/pickaxe. A new block that should be mined
        // with a pickaxe needs its own add line here.
        getOrCreateTagBuilder(class_3481.field_33715)
                .add(ModBlocks.PUMOPUMO_METAL_BLOCK)
                .add(ModBlocks.NEURA_NUKE_BLOCK);
    }
}
