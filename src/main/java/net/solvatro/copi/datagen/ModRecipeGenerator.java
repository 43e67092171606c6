/*
 * Declares the mod's recipes through a FabricRecipeProvider subclass and sends each one to the
 * exporter that the provider passes in. One override, method_10419, runs a straight sequence of
 * independent builder chains. The class_2447 chains lay out character rows and bind each character
 * to an item. The class_2450 chains list ingredients with no layout. The inherited method_36233
 * and method_36325 calls take the exporter directly. Most chains end by exporting under an
 * identifier built from the output's method_36450 string with an underscore appended; the exporter
 * is the only thing the chains share.
 */
package net.solvatro.copi.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2444;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_2960;
import net.minecraft.class_7800;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.item.ModItems;

/**
 * The class has no fields, so nothing carries from one generation run to the next. Everything it
 * produces comes from the single override below, and adding a recipe means appending another chain
 * there.
 */
public class ModRecipeGenerator extends FabricRecipeProvider {

    /**
     * The constructor only forwards the output handle to FabricRecipeProvider, which decides where
     * results end up. This class adds no setup of its own, so new recipes never need a change
     * here.
     */
    public ModRecipeGenerator(FabricDataOutput output) {
        // Passing the handle up is required because the provider base class, not this subclass,
        // holds it.
        super(output);
    }

    @Override
    public void method_10419(Consumer<class_2444> exporter) {
        // Tier 1 Alloy Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.GOLRON_ALLOY)
                .method_10439("IG")
                .method_10434('I', class_1802.field_8620)
                .method_10434('G', class_1802.field_8695)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_8695), method_10426(class_1802.field_8695))
                .method_17972(exporter, new class_2960(method_36450(ModItems.GOLRON_ALLOY)+"_"));

        // Second link of a chain that starts just above. The GOLRON_ALLOY made there is the 'G'
        // key here, placed in one row "GD" beside class_1802.field_8477. Each keyed ingredient
        // gets its own method_10429 call pairing method_32807 and method_10426 of that same item,
        // and this pattern repeats through the file.
        class_2447.method_10437(class_7800.field_40642, ModItems.GOLRONDIA_ALLOY)
                .method_10439("GD")
                .method_10434('G', ModItems.GOLRON_ALLOY)
                .method_10434('D', class_1802.field_8477)
                .method_10429(method_32807(ModItems.GOLRON_ALLOY), method_10426(ModItems.GOLRON_ALLOY))
                .method_10429(method_32807(class_1802.field_8477), method_10426(class_1802.field_8477))
                .method_17972(exporter, new class_2960(method_36450(ModItems.GOLRONDIA_ALLOY)+"_"));

        // Tier 2 Alloy Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.GOLRONDIARITE_ALLOY)
                .method_10439("DN")
                .method_10434('D', ModItems.GOLRONDIA_ALLOY)
                .method_10434('N', class_1802.field_22020)
                .method_10429(method_32807(ModItems.GOLRONDIA_ALLOY), method_10426(ModItems.GOLRONDIA_ALLOY))
                .method_10429(method_32807(class_1802.field_22020), method_10426(class_1802.field_22020))
                .method_17972(exporter, new class_2960(method_36450(ModItems.GOLRONDIARITE_ALLOY)+"_"));

        // Unlike every chain above it, this one uses method_10436 with a third argument of 8
        // rather than method_10437. Its single row "NN" holds two GOLRONDIARITE_ALLOY cells. The
        // chain of alloys therefore runs GOLRON to GOLRONDIA to GOLRONDIARITE to this metal, and
        // each step's pattern uses the previous step's output. The method_36325 call right after
        // pairs this same PUMOPUMO_METAL with ModBlocks.PUMOPUMO_METAL_BLOCK and takes the
        // exporter directly, with no builder chain.
        class_2447.method_10436(class_7800.field_40642, ModItems.PUMOPUMO_METAL, 8)
                .method_10439("NN")
                .method_10434('N', ModItems.GOLRONDIARITE_ALLOY)
                .method_10429(method_32807(ModItems.GOLRONDIARITE_ALLOY), method_10426(ModItems.GOLRONDIARITE_ALLOY))
                .method_17972(exporter, new class_2960(method_36450(ModItems.PUMOPUMO_METAL)+"_"));

        // Generate Pumopumometal Block Recipe
        method_36325(exporter,
                class_7800.field_40642,
                ModItems.PUMOPUMO_METAL,
                class_7800.field_40642,
                ModBlocks.PUMOPUMO_METAL_BLOCK);

        // Pumopumometal Scarabarmour Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.SCARABARMOUR_HELMET)
                .method_10439("PPP")
                .method_10439("P P")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCARABARMOUR_HELMET)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.SCARABARMOUR_CHESTPLATE)
                .method_10439("PBP")
                .method_10439("PPP")
                .method_10439("PPP")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10434('B', ModItems.BREAKORAX_VIAL)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_10429(method_32807(ModItems.BREAKORAX_VIAL), method_10426(ModItems.BREAKORAX_VIAL))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCARABARMOUR_CHESTPLATE)+"_"));

        // The rows "PPP", "P P" and "P P" give seven 'P' cells. Spaces are empty cells and need no
        // key; only characters other than a space are bound with method_10434.
        class_2447.method_10437(class_7800.field_40642, ModItems.SCARABARMOUR_LEGGINGS)
                .method_10439("PPP")
                .method_10439("P P")
                .method_10439("P P")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCARABARMOUR_LEGGINGS)+"_"));

        // Two rows, "P P" twice, give four 'P' cells. Because this pattern has only two rows while
        // the chestplate and leggings have three, changing the row count changes the layout
        // players must match.
        class_2447.method_10437(class_7800.field_40642, ModItems.SCARABARMOUR_BOOTS)
                .method_10439("P P")
                .method_10439("P P")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCARABARMOUR_BOOTS)+"_"));

        // Scuba and Breathing Apparatus Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.SCUBA_SET_HELMET)
                .method_10439("LLL")
                .method_10439("GLG")
                .method_10434('L', class_1802.field_8745)
                .method_10434('G', class_1802.field_8280)
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_10429(method_32807(class_1802.field_8280), method_10426(class_1802.field_8280))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCUBA_SET_HELMET)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.SCUBA_SET_CHESTPLATE)
                .method_10439("LOL")
                .method_10439("LLL")
                .method_10439("LLL")
                .method_10434('L', class_1802.field_8745)
                .method_10434('O', ModItems.OXYGEN_TANK)
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_10429(method_32807(ModItems.OXYGEN_TANK), method_10426(ModItems.OXYGEN_TANK))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCUBA_SET_CHESTPLATE)+"_"));

        // This is the only Scuba piece with two distinct keys in a non-helmet layout. The top row
        // is three class_1802.field_8620 cells and the two lower rows each hold two
        // class_1802.field_8745 cells, 3 + 4 in all.
        class_2447.method_10437(class_7800.field_40642, ModItems.SCUBA_SET_LEGGINGS)
                .method_10439("III")
                .method_10439("L L")
                .method_10439("L L")
                .method_10434('I', class_1802.field_8620)
                .method_10434('L', class_1802.field_8745)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCUBA_SET_LEGGINGS)+"_"));

        // The rows " L " and "LLL" give four class_1802.field_8745 cells. This makes it the
        // cheapest piece of the scuba set in cell count.
        class_2447.method_10437(class_7800.field_40642, ModItems.SCUBA_SET_BOOTS)
                .method_10439(" L ")
                .method_10439("LLL")
                .method_10434('L', class_1802.field_8745)
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCUBA_SET_BOOTS)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.NVG_HELMET)
                .method_10439("III")
                .method_10439("IBI")
                .method_10439("GGG")
                .method_10434('I', class_1802.field_8620)
                .method_10434('B', ModItems.BATTERY)
                .method_10434('G', class_1802.field_8280)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(ModItems.BATTERY), method_10426(ModItems.BATTERY))
                .method_10429(method_32807(class_1802.field_8280), method_10426(class_1802.field_8280))
                .method_17972(exporter, new class_2960(method_36450(ModItems.NVG_HELMET)+"_"));

        // A single column of class_1802.field_8695, class_1802.field_8725 and
        // class_1802.field_8695, with spaces filling the side cells. The result feeds the NVG
        // helmet's centre key above.
        class_2447.method_10437(class_7800.field_40642, ModItems.BATTERY)
                .method_10439(" G ")
                .method_10439(" R ")
                .method_10439(" G ")
                .method_10434('G', class_1802.field_8695)
                .method_10434('R', class_1802.field_8725)
                .method_10429(method_32807(class_1802.field_8695), method_10426(class_1802.field_8695))
                .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                .method_17972(exporter, new class_2960(method_36450(ModItems.BATTERY)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.OXYGEN_TANK)
                .method_10439("IGI")
                .method_10439("III")
                .method_10439("III")
                .method_10434('I', class_1802.field_8620)
                .method_10434('G', class_1802.field_8469)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_8469), method_10426(class_1802.field_8469))
                .method_17972(exporter, new class_2960(method_36450(ModItems.OXYGEN_TANK)+"_"));

        //Auto Bow Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.AUTO_BOW)
                .method_10439(" PS")
                .method_10439("P S")
                .method_10439(" PS")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10434('S', class_1802.field_8276)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_10429(method_32807(class_1802.field_8276), method_10426(class_1802.field_8276))
                .method_17972(exporter, new class_2960(method_36450(ModItems.AUTO_BOW)+"_"));

        //BreakOrax Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.BREAKORAX)
                .method_10439(" P ")
                .method_10439("PNP")
                .method_10439(" P ")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10434('N', class_1802.field_8137)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_10429(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                .method_17972(exporter, new class_2960(method_36450(ModItems.BREAKORAX)+"_"));

        // Four BREAKORAX in a plus shape around a class_1802.field_8469 centre. BREAKORAX itself
        // needs four PUMOPUMO_METAL cells, so one vial traces back to 16 PUMOPUMO_METAL cells plus
        // four class_1802.field_8137 centres.
        class_2447.method_10437(class_7800.field_40642, ModItems.BREAKORAX_VIAL)
                .method_10439(" B ")
                .method_10439("BGB")
                .method_10439(" B ")
                .method_10434('B', ModItems.BREAKORAX)
                .method_10434('G', class_1802.field_8469)
                .method_10429(method_32807(ModItems.BREAKORAX), method_10426(ModItems.BREAKORAX))
                .method_10429(method_32807(class_1802.field_8469), method_10426(class_1802.field_8469))
                .method_17972(exporter, new class_2960(method_36450(ModItems.BREAKORAX_VIAL)+"_"));

        // Turns one BREAKORAX_VIAL into gloves with four class_1802.field_8745 cells in a plus
        // shape. Keys are declared here as 'B' before 'L'; the order of method_10434 calls does
        // not have to follow the pattern's reading order.
        class_2447.method_10437(class_7800.field_40642, ModItems.BREAKORAX_GLOVES)
                .method_10439(" L ")
                .method_10439("LBL")
                .method_10439(" L ")
                .method_10434('B', ModItems.BREAKORAX_VIAL)
                .method_10434('L', class_1802.field_8745)
                .method_10429(method_32807(ModItems.BREAKORAX_VIAL), method_10426(ModItems.BREAKORAX_VIAL))
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_17972(exporter, new class_2960(method_36450(ModItems.BREAKORAX_GLOVES)+"_"));

        // PCB Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.EMPTY_PCB)
                .method_10439("GGG")
                .method_10439("SSS")
                .method_10439("GGG")
                .method_10434('G', class_1802.field_8408)
                .method_10434('S', class_1802.field_8777)
                .method_10429(method_32807(class_1802.field_8408), method_10426(class_1802.field_8408))
                .method_10429(method_32807(class_1802.field_8777), method_10426(class_1802.field_8777))
                .method_17972(exporter, new class_2960(method_36450(ModItems.EMPTY_PCB)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.PRINTED_PCB)
                .method_10439("GGG")
                .method_10439("GEG")
                .method_10439("GGG")
                .method_10434('G', class_1802.field_8695)
                .method_10434('E', ModItems.EMPTY_PCB)
                .method_10429(method_32807(class_1802.field_8695), method_10426(class_1802.field_8695))
                .method_10429(method_32807(ModItems.EMPTY_PCB), method_10426(ModItems.EMPTY_PCB))
                .method_17972(exporter, new class_2960(method_36450(ModItems.PRINTED_PCB)+"_"));

        // Brain Chip Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.BRAIN_CHIP_PROCESSOR)
                .method_10439("RDR")
                .method_10439("DED")
                .method_10439("GDG")
                .method_10434('G', class_1802.field_8695)
                .method_10434('E', class_1802.field_8449)
                .method_10434('R', class_1802.field_8725)
                .method_10434('D', class_1802.field_8477)
                .method_10429(method_32807(class_1802.field_8695), method_10426(class_1802.field_8695))
                .method_10429(method_32807(class_1802.field_8449), method_10426(class_1802.field_8449))
                .method_10429(method_32807(class_1802.field_8725), method_10426(class_1802.field_8725))
                .method_10429(method_32807(class_1802.field_8477), method_10426(class_1802.field_8477))
                .method_17972(exporter, new class_2960(method_36450(ModItems.BRAIN_CHIP_PROCESSOR)+"_"));

        // A one-row, two-cell pattern "BP" with PRINTED_PCB on the left and BRAIN_CHIP_PROCESSOR
        // on the right. Because the layout is fixed, swapping the two items in a grid would not
        // match this recipe.
        class_2447.method_10437(class_7800.field_40642, ModItems.BRAIN_CHIP_COMPUTER)
                .method_10439("BP")
                .method_10434('P', ModItems.BRAIN_CHIP_PROCESSOR)
                .method_10434('B', ModItems.PRINTED_PCB)
                .method_10429(method_32807(ModItems.BRAIN_CHIP_PROCESSOR), method_10426(ModItems.BRAIN_CHIP_PROCESSOR))
                .method_10429(method_32807(ModItems.PRINTED_PCB), method_10426(ModItems.PRINTED_PCB))
                .method_17972(exporter, new class_2960(method_36450(ModItems.BRAIN_CHIP_COMPUTER)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.WIRE)
                .method_10439("LLL")
                .method_10439("CCC")
                .method_10439("LLL")
                .method_10434('L', class_1802.field_8745)
                .method_10434('C', class_1802.field_27022)
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_10429(method_32807(class_1802.field_27022), method_10426(class_1802.field_27022))
                .method_17972(exporter, new class_2960(method_36450(ModItems.WIRE)+"_"));

        // This is the top of the brain chip chain. BRAIN_CHIP_COMPUTER at the centre already holds
        // a PRINTED_PCB and a BRAIN_CHIP_PROCESSOR, and eight WIRE surround it.
        class_2447.method_10437(class_7800.field_40642, ModItems.BRAIN_CHIP)
                .method_10439("WWW")
                .method_10439("WCW")
                .method_10439("WWW")
                .method_10434('W', ModItems.WIRE)
                .method_10434('C', ModItems.BRAIN_CHIP_COMPUTER)
                .method_10429(method_32807(ModItems.WIRE), method_10426(ModItems.WIRE))
                .method_10429(method_32807(ModItems.BRAIN_CHIP_COMPUTER), method_10426(ModItems.BRAIN_CHIP_COMPUTER))
                .method_17972(exporter, new class_2960(method_36450(ModItems.BRAIN_CHIP)+"_"));

        // Atombots Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.ATOMBOTS_CONVERTER)
                .method_10439(" P ")
                .method_10439("PTP")
                .method_10439(" P ")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10434('T', class_1802.field_8626)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_10429(method_32807(class_1802.field_8626), method_10426(class_1802.field_8626))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ATOMBOTS_CONVERTER)+"_"));

        // Same plus-shaped layout as the converter above, four PUMOPUMO_METAL around a centre,
        // with class_1802.field_8449 at the centre here. That item is also the 'E' key of the
        // processor recipe.
        class_2447.method_10437(class_7800.field_40642, ModItems.ATOMBOTS_SCANNER)
                .method_10439(" P ")
                .method_10439("PEP")
                .method_10439(" P ")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10434('E', class_1802.field_8449)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_10429(method_32807(class_1802.field_8449), method_10426(class_1802.field_8449))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ATOMBOTS_SCANNER)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.ANTENNA)
                .method_10439(" A ")
                .method_10439("AOA")
                .method_10439(" A ")
                .method_10434('A', class_1802.field_27063)
                .method_10434('O', class_1802.field_8537)
                .method_10429(method_32807(class_1802.field_27063), method_10426(class_1802.field_27063))
                .method_10429(method_32807(class_1802.field_8537), method_10426(class_1802.field_8537))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ANTENNA)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.ATOMBOTS_ANTENNA_UNIT)
                .method_10439(" P ")
                .method_10439("PAP")
                .method_10439(" P ")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10434('A', ModItems.ANTENNA)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_10429(method_32807(ModItems.ANTENNA), method_10426(ModItems.ANTENNA))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ATOMBOTS_ANTENNA_UNIT)+"_"));

        // The last of the four plus-shaped ATOMBOTS parts, with class_1802.field_8777 at the
        // centre.
        class_2447.method_10437(class_7800.field_40642, ModItems.ATOMBOTS_CLAW)
                .method_10439(" P ")
                .method_10439("PSP")
                .method_10439(" P ")
                .method_10434('P', ModItems.PUMOPUMO_METAL)
                .method_10434('S', class_1802.field_8777)
                .method_10429(method_32807(ModItems.PUMOPUMO_METAL), method_10426(ModItems.PUMOPUMO_METAL))
                .method_10429(method_32807(class_1802.field_8777), method_10426(class_1802.field_8777))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ATOMBOTS_CLAW)+"_"));

        // Places each part by position: the antenna unit on top, the scanner and converter on
        // either side of a class_1802.field_8137 centre, and the claw below. That makes five keys
        // and five method_10429 pairs. Each of the four parts has four PUMOPUMO_METAL cells, so
        // one ATOMBOTS traces back to 16.
        class_2447.method_10437(class_7800.field_40642, ModItems.ATOMBOTS)
                .method_10439(" A ")
                .method_10439("SNC")
                .method_10439(" L ")
                .method_10434('A', ModItems.ATOMBOTS_ANTENNA_UNIT)
                .method_10434('S', ModItems.ATOMBOTS_SCANNER)
                .method_10434('N', class_1802.field_8137)
                .method_10434('C', ModItems.ATOMBOTS_CONVERTER)
                .method_10434('L', ModItems.ATOMBOTS_CLAW)
                .method_10429(method_32807(ModItems.ATOMBOTS_ANTENNA_UNIT), method_10426(ModItems.ATOMBOTS_ANTENNA_UNIT))
                .method_10429(method_32807(ModItems.ATOMBOTS_SCANNER), method_10426(ModItems.ATOMBOTS_SCANNER))
                .method_10429(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                .method_10429(method_32807(ModItems.ATOMBOTS_CONVERTER), method_10426(ModItems.ATOMBOTS_CONVERTER))
                .method_10429(method_32807(ModItems.ATOMBOTS_CLAW), method_10426(ModItems.ATOMBOTS_CLAW))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ATOMBOTS)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.ATOMBOTS_VIAL)
                .method_10439(" A ")
                .method_10439("AGA")
                .method_10439(" A ")
                .method_10434('A', ModItems.ATOMBOTS)
                .method_10434('G', class_1802.field_8469)
                .method_10429(method_32807(ModItems.ATOMBOTS), method_10426(ModItems.ATOMBOTS))
                .method_10429(method_32807(class_1802.field_8469), method_10426(class_1802.field_8469))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ATOMBOTS_VIAL)+"_"));

        // Three ATOMBOTS_VIAL down the middle column with six class_1802.field_8280 at the sides.
        // Traced back, this is 3 × 64 = 192 PUMOPUMO_METAL cells, the deepest chain in this
        // method.
        class_2447.method_10437(class_7800.field_40642, ModItems.UCSS)
                .method_10439("GAG")
                .method_10439("GAG")
                .method_10439("GAG")
                .method_10434('A', ModItems.ATOMBOTS_VIAL)
                .method_10434('G', class_1802.field_8280)
                .method_10429(method_32807(ModItems.ATOMBOTS_VIAL), method_10426(ModItems.ATOMBOTS_VIAL))
                .method_10429(method_32807(class_1802.field_8280), method_10426(class_1802.field_8280))
                .method_17972(exporter, new class_2960(method_36450(ModItems.UCSS)+"_"));

        // Neura Nuke Block Crafting
        class_2447.method_10437(class_7800.field_40642, ModBlocks.NEURA_NUKE_BLOCK)
                .method_10439("TTT")
                .method_10439("TNT")
                .method_10439("TTT")
                .method_10434('T', class_1802.field_8626)
                .method_10434('N', class_1802.field_8137)
                .method_10429(method_32807(class_1802.field_8626), method_10426(class_1802.field_8626))
                .method_10429(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                .method_17972(exporter, new class_2960(method_36450(ModBlocks.NEURA_NUKE_BLOCK)+"_"));

        // Exotic Matter Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.EXOTIC_MATTER)
                .method_10439("NNN")
                .method_10439("NNN")
                .method_10439("NNN")
                .method_10434('N', class_1802.field_8137)
                .method_10429(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                .method_17972(exporter, new class_2960(method_36450(ModItems.EXOTIC_MATTER)+"_"));

        // Sucker Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.SUCKER)
                .method_10439("GDG")
                .method_10439("DED")
                .method_10439("GDG")
                .method_10434('G', class_1802.field_8695)
                .method_10434('D', class_1802.field_8477)
                .method_10434('E', class_1802.field_8301)
                .method_10429(method_32807(class_1802.field_8695), method_10426(class_1802.field_8695))
                .method_10429(method_32807(class_1802.field_8477), method_10426(class_1802.field_8477))
                .method_10429(method_32807(class_1802.field_8301), method_10426(class_1802.field_8301))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SUCKER)+"_"));

        // Coffee Production Chain Crafting and Smelting

        // Arabica Coffee Recipes
        method_36233(exporter, List.of(ModItems.ARABICA_COFFEE_CHERRIES), class_7800.field_40642, ModItems.ARABICA_COFFEE_BEANS, 0.25f, 200, "arabica_coffee_beans");
        // The second of two method_36233 calls per bean type. Each takes a one-item List.of input,
        // the category, the output, 0.25f, 200 and a name string. The name is an explicit literal,
        // not derived from method_36450, so renaming an item does not change it. The first call
        // turns cherries into beans; this one turns beans into ROASTED_ARABICA_COFFEE_BEANS.
        method_36233(exporter, List.of(ModItems.ARABICA_COFFEE_BEANS), class_7800.field_40642, ModItems.ROASTED_ARABICA_COFFEE_BEANS, 0.25f, 200, "arabica_roasted_coffee_beans");
        // A class_2450 chain with a single method_10454 ingredient and no pattern. Shapeless
        // chains pair their ingredient checks with method_10442 instead of the shaped chains'
        // method_10429. The GROUND result is the 'C' key of the arabica drinks below.
        class_2450.method_10447(class_7800.field_40642, ModItems.GROUND_ARABICA_COFFEE_BEANS)
                .method_10454(ModItems.ROASTED_ARABICA_COFFEE_BEANS)
                .method_10442(method_32807(ModItems.ROASTED_ARABICA_COFFEE_BEANS), method_10426(ModItems.ROASTED_ARABICA_COFFEE_BEANS))
                .method_17972(exporter, new class_2960(method_36450(ModItems.GROUND_ARABICA_COFFEE_BEANS)+"_"));

        // Robusta Coffee Recipes
        method_36233(exporter, List.of(ModItems.ROBUSTA_COFFEE_CHERRIES), class_7800.field_40642, ModItems.ROBUSTA_COFFEE_BEANS, 0.25f, 200, "robusta_coffee_beans");
        method_36233(exporter, List.of(ModItems.ROBUSTA_COFFEE_BEANS), class_7800.field_40642, ModItems.ROASTED_ROBUSTA_COFFEE_BEANS, 0.25f, 200, "robusta_roasted_coffee_beans");
        class_2450.method_10447(class_7800.field_40642, ModItems.GROUND_ROBUSTA_COFFEE_BEANS)
                .method_10454(ModItems.ROASTED_ROBUSTA_COFFEE_BEANS)
                .method_10442(method_32807(ModItems.ROASTED_ARABICA_COFFEE_BEANS), method_10426(ModItems.ROASTED_ROBUSTA_COFFEE_BEANS))
                .method_17972(exporter, new class_2960(method_36450(ModItems.GROUND_ROBUSTA_COFFEE_BEANS)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.ROBUSTA_ESPRESSO)
                .method_10439("   ")
                .method_10439(" W ")
                .method_10439(" C ")
                .method_10434('W', class_1802.field_8705)
                .method_10434('C', ModItems.GROUND_ROBUSTA_COFFEE_BEANS)
                .method_10429(method_32807(class_1802.field_8705), method_10426(class_1802.field_8705))
                .method_10429(method_32807(ModItems.GROUND_ROBUSTA_COFFEE_BEANS), method_10426(ModItems.GROUND_ROBUSTA_COFFEE_BEANS))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ROBUSTA_ESPRESSO)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.ARABICA_ESPRESSO)
                .method_10439("   ")
                .method_10439(" W ")
                .method_10439(" C ")
                .method_10434('W', class_1802.field_8705)
                .method_10434('C', ModItems.GROUND_ARABICA_COFFEE_BEANS)
                .method_10429(method_32807(class_1802.field_8705), method_10426(class_1802.field_8705))
                .method_10429(method_32807(ModItems.GROUND_ARABICA_COFFEE_BEANS), method_10426(ModItems.GROUND_ARABICA_COFFEE_BEANS))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ARABICA_ESPRESSO)+"_"));

        // Builds on the espresso column by putting one class_1802.field_8103 in the top centre.
        // The recipe therefore needs three keys and three method_10429 pairs.
        class_2447.method_10437(class_7800.field_40642, ModItems.ROBUSTA_CORTADO)
                .method_10439(" M ")
                .method_10439(" W ")
                .method_10439(" C ")
                .method_10434('M', class_1802.field_8103)
                .method_10434('W', class_1802.field_8705)
                .method_10434('C', ModItems.GROUND_ROBUSTA_COFFEE_BEANS)
                .method_10429(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10429(method_32807(class_1802.field_8705), method_10426(class_1802.field_8705))
                .method_10429(method_32807(ModItems.GROUND_ROBUSTA_COFFEE_BEANS), method_10426(ModItems.GROUND_ROBUSTA_COFFEE_BEANS))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ROBUSTA_CORTADO)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.ARABICA_CORTADO)
                .method_10439(" M ")
                .method_10439(" W ")
                .method_10439(" C ")
                .method_10434('M', class_1802.field_8103)
                .method_10434('W', class_1802.field_8705)
                .method_10434('C', ModItems.GROUND_ARABICA_COFFEE_BEANS)
                .method_10429(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10429(method_32807(class_1802.field_8705), method_10426(class_1802.field_8705))
                .method_10429(method_32807(ModItems.GROUND_ARABICA_COFFEE_BEANS), method_10426(ModItems.GROUND_ARABICA_COFFEE_BEANS))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ARABICA_CORTADO)+"_"));

        // Moves field_8103 to both top corners, "M M", giving two 'M' cells against the cortado's
        // one.
        class_2447.method_10437(class_7800.field_40642, ModItems.ROBUSTA_FLAT_WHITE)
                .method_10439("M M")
                .method_10439(" W ")
                .method_10439(" C ")
                .method_10434('M', class_1802.field_8103)
                .method_10434('W', class_1802.field_8705)
                .method_10434('C', ModItems.GROUND_ROBUSTA_COFFEE_BEANS)
                .method_10429(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10429(method_32807(class_1802.field_8705), method_10426(class_1802.field_8705))
                .method_10429(method_32807(ModItems.GROUND_ROBUSTA_COFFEE_BEANS), method_10426(ModItems.GROUND_ROBUSTA_COFFEE_BEANS))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ROBUSTA_FLAT_WHITE)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.ARABICA_FLAT_WHITE)
                .method_10439("M M")
                .method_10439(" W ")
                .method_10439(" C ")
                .method_10434('M', class_1802.field_8103)
                .method_10434('W', class_1802.field_8705)
                .method_10434('C', ModItems.GROUND_ARABICA_COFFEE_BEANS)
                .method_10429(method_32807(class_1802.field_8103), method_10426(class_1802.field_8103))
                .method_10429(method_32807(class_1802.field_8705), method_10426(class_1802.field_8705))
                .method_10429(method_32807(ModItems.GROUND_ARABICA_COFFEE_BEANS), method_10426(ModItems.GROUND_ARABICA_COFFEE_BEANS))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ARABICA_FLAT_WHITE)+"_"));

        // Vanilla Standard Crafting
        class_2447.method_10437(class_7800.field_40642, class_1802.field_8175)
                .method_10439("LLL")
                .method_10439("LIL")
                .method_10439("S S")
                .method_10434('L', class_1802.field_8745)
                .method_10434('I', class_1802.field_8620)
                .method_10434('S', class_1802.field_8276)
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_8276), method_10426(class_1802.field_8276))
                .method_17972(exporter, new class_2960(method_36450(class_1802.field_8175)+"_"));

        // This class_2450 chain uses method_10448 with 2 after the output, and method_10449 passes
        // class_1802.field_8600 with 4. Both the output and the ingredient here are class_1802
        // constants, not ModItems, yet the identifier still follows the method_36450-plus-"_"
        // scheme.
        class_2450.method_10448(class_7800.field_40642, class_1802.field_8118, 2)
                .method_10449(class_1802.field_8600, 4)
                .method_10442(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_17972(exporter, new class_2960(method_36450(class_1802.field_8118)+"_"));

        class_2450.method_10448(class_7800.field_40642, class_1802.field_8276, 4)
                .method_10454(class_1802.field_19044)
                .method_10442(method_32807(class_1802.field_19044), method_10426(class_1802.field_19044))
                .method_17972(exporter, new class_2960(method_36450(class_1802.field_8276)+"_"));

        // Iron Sand Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.IRON_SAND)
                .method_10439("SSS")
                .method_10439("SIS")
                .method_10439("SSS")
                .method_10434('S', class_1802.field_8858)
                .method_10434('I', class_1802.field_8620)
                .method_10429(method_32807(class_1802.field_8858), method_10426(class_1802.field_8858))
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_17972(exporter, new class_2960(method_36450(ModItems.IRON_SAND)+"_"));

        // Charcoal Mixing
        class_2450.method_10447(class_7800.field_40642, ModItems.IRON_SAND_CHARCOAL_MIX)
                .method_10454(ModItems.IRON_SAND)
                .method_10454(class_1802.field_8665)
                .method_10442(method_32807(ModItems.IRON_SAND), method_10426(ModItems.IRON_SAND))
                .method_10442(method_32807(class_1802.field_8665), method_10426(class_1802.field_8665))
                .method_17972(exporter, new class_2960(method_36450(ModItems.IRON_SAND_CHARCOAL_MIX)+"_"));

        // Raw Tamahagane Smelting
        method_36233(exporter, List.of(ModItems.IRON_SAND_CHARCOAL_MIX), class_7800.field_40642, ModItems.RAW_TAMAHAGANE_STEEL, 0.25f, 12000, "raw_tamahagane_steel");

        // Tamahagane Steel Crafting
        class_2450.method_10447(class_7800.field_40642, ModItems.TAMAHAGANE_STEEL_INGOT)
                .method_10454(ModItems.RAW_TAMAHAGANE_STEEL)
                .method_10442(method_32807(ModItems.RAW_TAMAHAGANE_STEEL), method_10426(ModItems.RAW_TAMAHAGANE_STEEL))
                .method_17972(exporter, new class_2960(method_36450(ModItems.TAMAHAGANE_STEEL_INGOT)+"_"));

        // Katana Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.KATANA_BLADE)
                .method_10439(" T ")
                .method_10439(" T ")
                .method_10439(" T ")
                .method_10434('T', ModItems.TAMAHAGANE_STEEL_INGOT)
                .method_10429(method_32807(ModItems.TAMAHAGANE_STEEL_INGOT), method_10426(ModItems.TAMAHAGANE_STEEL_INGOT))
                .method_17972(exporter, new class_2960(method_36450(ModItems.KATANA_BLADE)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.WAKIZASHI_BLADE)
                .method_10439(" T ")
                .method_10439(" T ")
                .method_10434('T', ModItems.TAMAHAGANE_STEEL_INGOT)
                .method_10429(method_32807(ModItems.TAMAHAGANE_STEEL_INGOT), method_10426(ModItems.TAMAHAGANE_STEEL_INGOT))
                .method_17972(exporter, new class_2960(method_36450(ModItems.WAKIZASHI_BLADE)+"_"));

        // Five class_1802.field_8620 in a plus shape. This one guard item is the 'G' key of both
        // the katana and the wakizashi, so each sword uses one.
        class_2447.method_10437(class_7800.field_40642, ModItems.JAPANESE_SWORD_GUARD)
                .method_10439(" I ")
                .method_10439("III")
                .method_10439(" I ")
                .method_10434('I', class_1802.field_8620)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_17972(exporter, new class_2960(method_36450(ModItems.JAPANESE_SWORD_GUARD)+"_"));

        // Three rows of "LSL", giving three class_1802.field_8600 cells in the middle column and
        // six class_1802.field_8745 cells at the sides.
        class_2447.method_10437(class_7800.field_40642, ModItems.KATANA_HILT)
                .method_10439("LSL")
                .method_10439("LSL")
                .method_10439("LSL")
                .method_10434('S', class_1802.field_8600)
                .method_10434('L', class_1802.field_8745)
                .method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_17972(exporter, new class_2960(method_36450(ModItems.KATANA_HILT)+"_"));

        // The two-row version of the katana hilt: two field_8600 cells and four field_8745 cells.
        class_2447.method_10437(class_7800.field_40642, ModItems.WAKIZASHI_HILT)
                .method_10439("LSL")
                .method_10439("LSL")
                .method_10434('S', class_1802.field_8600)
                .method_10434('L', class_1802.field_8745)
                .method_10429(method_32807(class_1802.field_8600), method_10426(class_1802.field_8600))
                .method_10429(method_32807(class_1802.field_8745), method_10426(class_1802.field_8745))
                .method_17972(exporter, new class_2960(method_36450(ModItems.WAKIZASHI_HILT)+"_"));

        // Stacks blade, guard and hilt in the centre column in that order from top to bottom.
        // Swapping the rows would require players to arrange the parts differently.
        class_2447.method_10437(class_7800.field_40642, ModItems.KATANA)
                .method_10439(" K ")
                .method_10439(" G ")
                .method_10439(" H ")
                .method_10434('K', ModItems.KATANA_BLADE)
                .method_10434('G', ModItems.JAPANESE_SWORD_GUARD)
                .method_10434('H', ModItems.KATANA_HILT)
                .method_10429(method_32807(ModItems.KATANA_BLADE), method_10426(ModItems.KATANA_BLADE))
                .method_10429(method_32807(ModItems.JAPANESE_SWORD_GUARD), method_10426(ModItems.JAPANESE_SWORD_GUARD))
                .method_10429(method_32807(ModItems.KATANA_HILT), method_10426(ModItems.KATANA_HILT))
                .method_17972(exporter, new class_2960(method_36450(ModItems.KATANA)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.WAKIZASHI)
                .method_10439(" W ")
                .method_10439(" G ")
                .method_10439(" H ")
                .method_10434('W', ModItems.WAKIZASHI_BLADE)
                .method_10434('G', ModItems.JAPANESE_SWORD_GUARD)
                .method_10434('H', ModItems.WAKIZASHI_HILT)
                .method_10429(method_32807(ModItems.WAKIZASHI_BLADE), method_10426(ModItems.WAKIZASHI_BLADE))
                .method_10429(method_32807(ModItems.JAPANESE_SWORD_GUARD), method_10426(ModItems.JAPANESE_SWORD_GUARD))
                .method_10429(method_32807(ModItems.WAKIZASHI_HILT), method_10426(ModItems.WAKIZASHI_HILT))
                .method_17972(exporter, new class_2960(method_36450(ModItems.WAKIZASHI)+"_"));

        // A shapeless chain that combines the finished KATANA and WAKIZASHI, with one method_10454
        // and one method_10442 pair for each. Any position in the grid matches.
        class_2450.method_10447(class_7800.field_40642, ModItems.DAISHO)
                .method_10454(ModItems.KATANA)
                .method_10454(ModItems.WAKIZASHI)
                .method_10442(method_32807(ModItems.KATANA), method_10426(ModItems.KATANA))
                .method_10442(method_32807(ModItems.WAKIZASHI), method_10426(ModItems.WAKIZASHI))
                .method_17972(exporter, new class_2960(method_36450(ModItems.DAISHO)+"_"));

        // Combat Crafting
        class_2447.method_10437(class_7800.field_40642, ModItems.KEVLAR_FIBER)
                .method_10439("BSB")
                .method_10439("BSB")
                .method_10439("BSB")
                .method_10434('S', class_1802.field_8276)
                .method_10434('B', class_1802.field_8777)
                .method_10429(method_32807(class_1802.field_8276), method_10426(class_1802.field_8276))
                .method_10429(method_32807(class_1802.field_8777), method_10426(class_1802.field_8777))
                .method_17972(exporter, new class_2960(method_36450(ModItems.KEVLAR_FIBER)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.COMBAT_VEST)
                .method_10439("KKK")
                .method_10439("KIK")
                .method_10439("KKK")
                .method_10434('K', ModItems.KEVLAR_FIBER)
                .method_10434('I', class_1802.field_8773)
                .method_10429(method_32807(ModItems.KEVLAR_FIBER), method_10426(ModItems.KEVLAR_FIBER))
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_17972(exporter, new class_2960(method_36450(ModItems.COMBAT_VEST)+"_"));

        // Five KEVLAR_FIBER cells in the rows "KKK" and "K K", or 15 field_8276 and 30 field_8777
        // cells traced back.
        class_2447.method_10437(class_7800.field_40642, ModItems.COMBAT_HELMET)
                .method_10439("KKK")
                .method_10439("K K")
                .method_10434('K', ModItems.KEVLAR_FIBER)
                .method_10429(method_32807(ModItems.KEVLAR_FIBER), method_10426(ModItems.KEVLAR_FIBER))
                .method_17972(exporter, new class_2960(method_36450(ModItems.COMBAT_HELMET)+"_"));

        class_2450.method_10447(class_7800.field_40642, ModItems.NVG_COMBAT_HELMET)
                .method_10454(ModItems.NVG_HELMET)
                .method_10454(ModItems.COMBAT_HELMET)
                .method_10442(method_32807(ModItems.NVG_HELMET), method_10426(ModItems.NVG_HELMET))
                .method_10442(method_32807(ModItems.COMBAT_HELMET), method_10426(ModItems.COMBAT_HELMET))
                .method_17972(exporter, new class_2960(method_36450(ModItems.NVG_COMBAT_HELMET)+"_"));

        // Six class_1802.field_8145 over three class_1802.field_20391, with no empty cells in the
        // three-by-three pattern.
        class_2447.method_10437(class_7800.field_40642, ModItems.SHARPENING_STONE)
                .method_10439("FFF")
                .method_10439("FFF")
                .method_10439("SSS")
                .method_10434('F', class_1802.field_8145)
                .method_10434('S', class_1802.field_20391)
                .method_10429(method_32807(class_1802.field_8145), method_10426(class_1802.field_8145))
                .method_10429(method_32807(class_1802.field_20391), method_10426(class_1802.field_20391))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SHARPENING_STONE)+"_"));

        // Uses method_10436 with 4, like the bullet and shuriken chains below. Its rows "S S",
        // "WWW" and "S S" give four class_1802.field_8276 cells and three class_1802.field_19044
        // cells.
        class_2447.method_10436(class_7800.field_40642, ModItems.BANDAGE, 4)
                .method_10439("S S")
                .method_10439("WWW")
                .method_10439("S S")
                .method_10434('S', class_1802.field_8276)
                .method_10434('W', class_1802.field_19044)
                .method_10429(method_32807(class_1802.field_8276), method_10426(class_1802.field_8276))
                .method_10429(method_32807(class_1802.field_19044), method_10426(class_1802.field_19044))
                .method_17972(exporter, new class_2960(method_36450(ModItems.BANDAGE)+"_"));

        // Uses method_10436 with 4 and four class_1802.field_8620 cells in a diamond, leaving the
        // centre empty. It is the only recipe here with a key count of one and a non-filled
        // centre.
        class_2447.method_10436(class_7800.field_40642, ModItems.SHURIKEN, 4)
                .method_10439(" I ")
                .method_10439("I I")
                .method_10439(" I ")
                .method_10434('I', class_1802.field_8620)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SHURIKEN)+"_"));

        // The three guns share the rows "BBN", "ILS" and a third row, and the same keys N, I, L,
        // S, G and C. Only the 'B' item changes, here class_1802.field_8773, which is also the
        // centre of the combat vest. The counts for this pistol are B2, N1, I1, L1, S2, C1 and G1.
        class_2447.method_10437(class_7800.field_40642, ModItems.PISTOL)
                .method_10439("BBN")
                .method_10439("ILS")
                .method_10439("CGS")
                .method_10434('B', class_1802.field_8773)
                .method_10434('N', class_1802.field_8675)
                .method_10434('I', class_1802.field_8620)
                .method_10434('L', class_1802.field_8865)
                .method_10434('S', class_1802.field_8777)
                .method_10434('G', class_1802.field_8054)
                .method_10434('C', class_1802.field_27022)
                .method_10429(method_32807(class_1802.field_8773), method_10426(class_1802.field_8773))
                .method_10429(method_32807(class_1802.field_8675), method_10426(class_1802.field_8675))
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_8865), method_10426(class_1802.field_8865))
                .method_10429(method_32807(class_1802.field_8777), method_10426(class_1802.field_8777))
                .method_10429(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                .method_10429(method_32807(class_1802.field_27022), method_10426(class_1802.field_27022))
                .method_17972(exporter, new class_2960(method_36450(ModItems.PISTOL)+"_"));

        // The three bullet chains each use method_10436 with 4 and the keys I, C and G in column
        // order. This one has a single cell of each, so with the 4, that is a quarter of each
        // ingredient per unit.
        class_2447.method_10436(class_7800.field_40642, ModItems.PISTOL_BULLET, 4)
                .method_10439(" I ")
                .method_10439(" C ")
                .method_10439(" G ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_27022)
                .method_10434('G', class_1802.field_8054)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_27022), method_10426(class_1802.field_27022))
                .method_10429(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                .method_17972(exporter, new class_2960(method_36450(ModItems.PISTOL_BULLET)+"_"));

        // Same rows and cell counts as the pistol, with 'B' as class_1802.field_8494. Each of the
        // seven keys gets its own method_10429 pair.
        class_2447.method_10437(class_7800.field_40642, ModItems.ASSAULT_RIFLE)
                .method_10439("BBN")
                .method_10439("ILS")
                .method_10439("CGS")
                .method_10434('B', class_1802.field_8494)
                .method_10434('N', class_1802.field_8675)
                .method_10434('I', class_1802.field_8620)
                .method_10434('L', class_1802.field_8865)
                .method_10434('S', class_1802.field_8777)
                .method_10434('G', class_1802.field_8054)
                .method_10434('C', class_1802.field_27022)
                .method_10429(method_32807(class_1802.field_8494), method_10426(class_1802.field_8494))
                .method_10429(method_32807(class_1802.field_8675), method_10426(class_1802.field_8675))
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_8865), method_10426(class_1802.field_8865))
                .method_10429(method_32807(class_1802.field_8777), method_10426(class_1802.field_8777))
                .method_10429(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                .method_10429(method_32807(class_1802.field_27022), method_10426(class_1802.field_27022))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ASSAULT_RIFLE)+"_"));

        // Two cells each of I, C and G in the left two columns. With the 4, that is half of each
        // ingredient per unit, twice the pistol bullet's cost.
        class_2447.method_10436(class_7800.field_40642, ModItems.ASSAULT_RIFLE_BULLET, 4)
                .method_10439("II ")
                .method_10439("CC ")
                .method_10439("GG ")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_27022)
                .method_10434('G', class_1802.field_8054)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_27022), method_10426(class_1802.field_27022))
                .method_10429(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                .method_17972(exporter, new class_2960(method_36450(ModItems.ASSAULT_RIFLE_BULLET)+"_"));

        // The last row reads "CGG" rather than "CGS", so this gun has two 'G' cells and one 'S'
        // cell where the pistol and assault rifle have one 'G' and two 'S'. 'B' is
        // class_1802.field_8603.
        class_2447.method_10437(class_7800.field_40642, ModItems.SNIPER_RIFLE)
                .method_10439("BBN")
                .method_10439("ILS")
                .method_10439("CGG")
                .method_10434('B', class_1802.field_8603)
                .method_10434('N', class_1802.field_8675)
                .method_10434('I', class_1802.field_8620)
                .method_10434('L', class_1802.field_8865)
                .method_10434('S', class_1802.field_8777)
                .method_10434('G', class_1802.field_8054)
                .method_10434('C', class_1802.field_27022)
                .method_10429(method_32807(class_1802.field_8603), method_10426(class_1802.field_8603))
                .method_10429(method_32807(class_1802.field_8675), method_10426(class_1802.field_8675))
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_8865), method_10426(class_1802.field_8865))
                .method_10429(method_32807(class_1802.field_8777), method_10426(class_1802.field_8777))
                .method_10429(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                .method_10429(method_32807(class_1802.field_27022), method_10426(class_1802.field_27022))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SNIPER_RIFLE)+"_"));

        // Fills all nine cells with three each of I, C and G. With the 4, that is three quarters
        // of each per unit, completing the 1, 2, 3 progression across the three bullet recipes.
        class_2447.method_10436(class_7800.field_40642, ModItems.SNIPER_RIFLE_BULLET, 4)
                .method_10439("III")
                .method_10439("CCC")
                .method_10439("GGG")
                .method_10434('I', class_1802.field_8620)
                .method_10434('C', class_1802.field_27022)
                .method_10434('G', class_1802.field_8054)
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10429(method_32807(class_1802.field_27022), method_10426(class_1802.field_27022))
                .method_10429(method_32807(class_1802.field_8054), method_10426(class_1802.field_8054))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SNIPER_RIFLE_BULLET)+"_"));

        // Nine WITHER_SKULL_FRAGMENT cells produce class_1802.field_8791, a class_1802 output
        // rather than a ModItems one. The identifier is built from that constant in the same way
        // as the others.
        class_2447.method_10437(class_7800.field_40642, class_1802.field_8791)
                .method_10439("FFF")
                .method_10439("FFF")
                .method_10439("FFF")
                .method_10434('F', ModItems.WITHER_SKULL_FRAGMENT)
                .method_10429(method_32807(ModItems.WITHER_SKULL_FRAGMENT), method_10426(ModItems.WITHER_SKULL_FRAGMENT))
                .method_17972(exporter, new class_2960(method_36450(class_1802.field_8791)+"_"));

        // Two class_1802.field_27063 cells over one class_1802.field_38746 in the centre column.
        // field_38746 is also one of the nine loose ingredients of the virus chain just below.
        class_2447.method_10437(class_7800.field_40642, ModItems.SCARABONITE_DAGGER)
                .method_10439(" A ")
                .method_10439(" A ")
                .method_10439(" E ")
                .method_10434('A', class_1802.field_27063)
                .method_10434('E', class_1802.field_38746)
                .method_10429(method_32807(class_1802.field_27063), method_10426(class_1802.field_27063))
                .method_10429(method_32807(class_1802.field_38746), method_10426(class_1802.field_38746))
                .method_17972(exporter, new class_2960(method_36450(ModItems.SCARABONITE_DAGGER)+"_"));

        // Loobooloobo Virus Crafting
        class_2450.method_10447(class_7800.field_40642, ModItems.LOOBOOLOOBOO_VIRUS)
                .method_10454(class_1802.field_8840)
                .method_10454(class_1802.field_8680)
                .method_10454(class_1802.field_8323)
                .method_10454(class_1802.field_21987)
                .method_10454(class_1802.field_21988)
                .method_10454(class_1802.field_8635)
                .method_10454(class_1802.field_17515)
                .method_10454(class_1802.field_38746)
                .method_10454(class_1802.field_8137)
                .method_10442(method_32807(class_1802.field_8840), method_10426(class_1802.field_8840))
                .method_10442(method_32807(class_1802.field_8680), method_10426(class_1802.field_8680))
                .method_10442(method_32807(class_1802.field_8323), method_10426(class_1802.field_8323))
                .method_10442(method_32807(class_1802.field_21987), method_10426(class_1802.field_21987))
                .method_10442(method_32807(class_1802.field_21988), method_10426(class_1802.field_21988))
                .method_10442(method_32807(class_1802.field_8635), method_10426(class_1802.field_8635))
                .method_10442(method_32807(class_1802.field_17515), method_10426(class_1802.field_17515))
                .method_10442(method_32807(class_1802.field_38746), method_10426(class_1802.field_38746))
                .method_10442(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                .method_17972(exporter, new class_2960(method_36450(ModItems.LOOBOOLOOBOO_VIRUS)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.LOOBOOLOOBOO_VIRUS_CURE)
                .method_10439("GGG")
                .method_10439("GNG")
                .method_10439("GGG")
                .method_10434('G', class_1802.field_8070)
                .method_10434('N', class_1802.field_8137)
                .method_10429(method_32807(class_1802.field_8070), method_10426(class_1802.field_8070))
                .method_10429(method_32807(class_1802.field_8137), method_10426(class_1802.field_8137))
                .method_17972(exporter, new class_2960(method_36450(ModItems.LOOBOOLOOBOO_VIRUS_CURE)+"_"));

        class_2447.method_10437(class_7800.field_40642, ModItems.LOOBOOLOOBOO_VIRUS_VACCINE)
                .method_10439("GGG")
                .method_10439("GDG")
                .method_10439("GGG")
                .method_10434('G', class_1802.field_8070)
                .method_10434('D', class_1802.field_8840)
                .method_10429(method_32807(class_1802.field_8070), method_10426(class_1802.field_8070))
                .method_10429(method_32807(class_1802.field_8840), method_10426(class_1802.field_8840))
                .method_17972(exporter, new class_2960(method_36450(ModItems.LOOBOOLOOBOO_VIRUS_VACCINE)+"_"));
    }
}
