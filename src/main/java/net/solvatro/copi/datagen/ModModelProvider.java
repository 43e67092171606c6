/*
 * Feeds Fabric's model data generation with two overrides that the Fabric provider calls.
 * generateBlockStateModels passes two ModBlocks blocks through the same method_25641 call.
 * generateItemModels passes each listed ModItems item to method_25733 together with a model
 * constant. Every item except the final dagger uses field_22938, and the dagger alone uses
 * field_22939. Blank lines group the item calls into related sets, such as the two coffee variants
 * or the sword parts.
 */
package net.solvatro.copi.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.item.ModItems;

public class ModModelProvider extends FabricModelProvider {
    /**
     * Takes the output target and passes it unchanged to the Fabric provider.
     */
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Both blocks go through the same method_25641 call, so a new block added here gets the same
     * treatment as these two.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // The matching item PUMOPUMO_METAL is listed separately in generateItemModels, so the
        // block and the item each get their own generated output.
        blockStateModelGenerator.method_25641(ModBlocks.PUMOPUMO_METAL_BLOCK);
        blockStateModelGenerator.method_25641(ModBlocks.NEURA_NUKE_BLOCK);
    }

    /**
     * Makes one call per item, and an item left out of this list gets no model from this provider.
     * The repeated second argument is the model constant chosen for that item.
     */
    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // field_22938 is the constant shared by every entry here except SCARABONITE_DAGGER at the
        // end.
        itemModelGenerator.method_25733(ModItems.GOLRON_ALLOY, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.GOLRONDIA_ALLOY, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.GOLRONDIARITE_ALLOY, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.PUMOPUMO_METAL, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SCARABARMOUR_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SCARABARMOUR_CHESTPLATE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SCARABARMOUR_LEGGINGS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SCARABARMOUR_BOOTS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SCUBA_SET_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SCUBA_SET_CHESTPLATE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SCUBA_SET_LEGGINGS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.SCUBA_SET_BOOTS, class_4943.field_22938);
        // NVG_HELMET sits with the armour sets here, while NVG_COMBAT_HELMET is listed further
        // down with the combat gear.
        itemModelGenerator.method_25733(ModItems.NVG_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.BATTERY, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.OXYGEN_TANK, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.BREAKORAX, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.BREAKORAX_VIAL, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.EMPTY_PCB, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.PRINTED_PCB, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.BRAIN_CHIP_PROCESSOR, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.BRAIN_CHIP_COMPUTER, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WIRE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.BRAIN_CHIP, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.ATOMBOTS_CONVERTER, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ATOMBOTS_SCANNER, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ANTENNA, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ATOMBOTS_ANTENNA_UNIT, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ATOMBOTS_CLAW, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ATOMBOTS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ATOMBOTS_VIAL, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.UCSS, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.EXOTIC_MATTER, class_4943.field_22938);

        // The arabica and robusta groups mirror each other item for item: cherries, beans, roasted
        // beans and ground beans.
        itemModelGenerator.method_25733(ModItems.ARABICA_COFFEE_CHERRIES, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ARABICA_COFFEE_BEANS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ROASTED_ARABICA_COFFEE_BEANS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.GROUND_ARABICA_COFFEE_BEANS, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.ROBUSTA_COFFEE_CHERRIES, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ROBUSTA_COFFEE_BEANS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.ROASTED_ROBUSTA_COFFEE_BEANS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.GROUND_ROBUSTA_COFFEE_BEANS, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.IRON_SAND, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.IRON_SAND_CHARCOAL_MIX, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.RAW_TAMAHAGANE_STEEL, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.TAMAHAGANE_STEEL_INGOT, class_4943.field_22938);

        // The blade, guard and hilt parts use the same constant as the finished items above.
        itemModelGenerator.method_25733(ModItems.KATANA_BLADE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WAKIZASHI_BLADE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.JAPANESE_SWORD_GUARD, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.KATANA_HILT, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.WAKIZASHI_HILT, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.KEVLAR_FIBER, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.COMBAT_VEST, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.COMBAT_HELMET, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.NVG_COMBAT_HELMET, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.SHARPENING_STONE, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.BANDAGE, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.WITHER_SKULL_FRAGMENT, class_4943.field_22938);

        itemModelGenerator.method_25733(ModItems.LOOBOOLOOBOO_VIRUS, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.LOOBOOLOOBOO_VIRUS_VACCINE, class_4943.field_22938);
        itemModelGenerator.method_25733(ModItems.LOOBOOLOOBOO_VIRUS_CURE, class_4943.field_22938);

        // This is the only call here with field_22939 instead of field_22938. Copying this line
        // for another item would give that item the dagger's model constant rather than the one
        // the rest use.
        itemModelGenerator.method_25733(ModItems.SCARABONITE_DAGGER, class_4943.field_22939);
    }
}
