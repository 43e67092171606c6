/*
 * Sets up the mod's data generation. One pack gets six providers: block tags, item tags, block
 * loot tables, models, recipes and world generation. buildRegistry hands the registry builder the
 * dimension-type bootstrap from ModDimensions.
 */
package net.solvatro.copi;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;
import net.solvatro.copi.datagen.ModBlockLootTableGenerator;
import net.solvatro.copi.datagen.ModBlockTagProvider;
import net.solvatro.copi.datagen.ModItemTagProvider;
import net.solvatro.copi.datagen.ModModelProvider;
import net.solvatro.copi.datagen.ModRecipeGenerator;
import net.solvatro.copi.datagen.ModWorldGenerator;
import net.solvatro.copi.world.dimension.ModDimensions;

public class CrazyOverpoweredIdeasModDataGenerator implements DataGeneratorEntrypoint {
	@Override 
	public void onInitializeDataGenerator(FabricDataGenerator gen) {
		// All six providers go into this single pack, so their output ends up in the same
		// generated resource set.
		FabricDataGenerator.Pack pack = gen.createPack();
		pack.addProvider(ModBlockTagProvider::new);
		pack.addProvider(ModItemTagProvider::new);
		pack.addProvider(ModBlockLootTableGenerator::new);
		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModRecipeGenerator::new);
		pack.addProvider(ModWorldGenerator::new);
	}

	@Override
	public void buildRegistry(class_7877 registryBuilder) {
		registryBuilder.method_46777(class_7924.field_41241, ModDimensions::bootstrapType);
	}
}
