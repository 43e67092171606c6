// Stand-in for Fabric API's FabricRecipeProvider: a recipe provider whose recipe ids are put into the mod's namespace.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_2960;

public abstract class FabricRecipeProvider extends class_2446 {
    protected final FabricDataOutput output;

    public FabricRecipeProvider(FabricDataOutput output) {
        super(output);
        this.output = output;
    }

    /** minecraft:golron_alloy_ is written as copi:golron_alloy_: every recipe and advancement file takes the mod's namespace; the ids inside are the builder's own. */
    @Override
    protected class_2960 getRecipeIdentifier(class_2960 identifier) {
        return new class_2960(output.getModId(), identifier.method_12832());
    }
}
