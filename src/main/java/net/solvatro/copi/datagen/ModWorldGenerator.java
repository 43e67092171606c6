/*
 * Hands the data generator the dimension types found in the registry lookup it is given, adding
 * them all at once, so a newly bootstrapped type needs no change here.
 */
package net.solvatro.copi.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/**
 * Writes the mod's dimension types, the ones CrazyOverpoweredIdeasModDataGenerator.buildRegistry
 * bootstraps (ModDimensions.bootstrapType), as data/copi/dimension_type/<name>.json.
 */
public class ModWorldGenerator extends FabricDynamicRegistryProvider {
    public ModWorldGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // class_7924.field_41241 is the dimension type registry.
        entries.addAll(registries.method_46762(class_7924.field_41241));
    }

    @Override
    public String method_10321() {
        // Name reported for this provider in the data generator's output.
        return "World Gen";
    }
}
