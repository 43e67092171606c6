/*
 * Registers one creative-inventory tab under the id copi:copi, with a title from the translation
 * key itemgroup.copi, a PUMOPUMO_METAL icon and a fixed list of entries. The whole registration
 * runs in the static initializer of COPI, so it happens once, when the class is first initialized.
 * The entries lambda adds items one call at a time, and the tab shows them in that same order, so
 * moving a line moves its slot.
 */
package net.solvatro.copi.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.solvatro.copi.block.ModBlocks;

public class ModItemGroup {

    /**
     * The icon supplier builds a fresh stack on every call. The last builder call produces the
     * group, which is passed to the registry and also stored in COPI.
     */
    public static final class_1761 COPI = class_2378.method_10230(class_7923.field_44687, new class_2960("copi", "copi"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.copi"))
                    .method_47320(() -> new class_1799(ModItems.PUMOPUMO_METAL)).method_47317((displayContext, entries) -> {

                        // Each item appears only if it has its own line in this lambda.
                        // Registering an item elsewhere does not place it in this tab.
                        entries.method_45421(ModItems.GOLRON_ALLOY);
                        entries.method_45421(ModItems.GOLRONDIA_ALLOY);
                        entries.method_45421(ModItems.GOLRONDIARITE_ALLOY);
                        entries.method_45421(ModItems.PUMOPUMO_METAL);
                        entries.method_45421(ModBlocks.PUMOPUMO_METAL_BLOCK);
                        // Armour sets are added as helmet, chestplate, leggings, boots, following
                        // the equipment slots from head to feet. Keep that order for a new set so
                        // the sets line up in the tab.
                        entries.method_45421(ModItems.AUTO_BOW);
                        entries.method_45421(ModItems.SCARABARMOUR_HELMET);
                        entries.method_45421(ModItems.SCARABARMOUR_CHESTPLATE);
                        entries.method_45421(ModItems.SCARABARMOUR_LEGGINGS);
                        entries.method_45421(ModItems.SCARABARMOUR_BOOTS);
                        entries.method_45421(ModItems.SCUBA_SET_HELMET);
                        entries.method_45421(ModItems.SCUBA_SET_CHESTPLATE);
                        entries.method_45421(ModItems.SCUBA_SET_LEGGINGS);
                        entries.method_45421(ModItems.SCUBA_SET_BOOTS);
                        // NVG_HELMET is listed with the scuba gear, while NVG_COMBAT_HELMET comes
                        // later with the combat gear.
                        entries.method_45421(ModItems.NVG_HELMET);
                        entries.method_45421(ModItems.BATTERY);
                        entries.method_45421(ModItems.OXYGEN_TANK);
                        entries.method_45421(ModItems.BREAKORAX_GLOVES);
                        entries.method_45421(ModItems.BREAKORAX);
                        entries.method_45421(ModItems.BREAKORAX_VIAL);
                        entries.method_45421(ModItems.EMPTY_PCB);
                        entries.method_45421(ModItems.PRINTED_PCB);
                        entries.method_45421(ModItems.BRAIN_CHIP_PROCESSOR);
                        entries.method_45421(ModItems.BRAIN_CHIP_COMPUTER);
                        entries.method_45421(ModItems.WIRE);
                        entries.method_45421(ModItems.BRAIN_CHIP);
                        entries.method_45421(ModItems.ATOMBOTS_CONVERTER);
                        entries.method_45421(ModItems.ATOMBOTS_SCANNER);
                        entries.method_45421(ModItems.ANTENNA);
                        entries.method_45421(ModItems.ATOMBOTS_ANTENNA_UNIT);
                        entries.method_45421(ModItems.ATOMBOTS_CLAW);
                        entries.method_45421(ModItems.ATOMBOTS);
                        entries.method_45421(ModItems.ATOMBOTS_VIAL);
                        entries.method_45421(ModItems.UCSS);
                        entries.method_45421(ModBlocks.NEURA_NUKE_BLOCK);
                        entries.method_45421(ModItems.EXOTIC_MATTER);
                        entries.method_45421(ModItems.SUCKER);
                        // The coffee items run cherries, beans, roasted beans, ground beans, first
                        // for arabica and then the same four steps for robusta.
                        entries.method_45421(ModItems.ARABICA_COFFEE_CHERRIES);
                        entries.method_45421(ModItems.ARABICA_COFFEE_BEANS);
                        entries.method_45421(ModItems.ROASTED_ARABICA_COFFEE_BEANS);
                        entries.method_45421(ModItems.GROUND_ARABICA_COFFEE_BEANS);
                        entries.method_45421(ModItems.ROBUSTA_COFFEE_CHERRIES);
                        entries.method_45421(ModItems.ROBUSTA_COFFEE_BEANS);
                        entries.method_45421(ModItems.ROASTED_ROBUSTA_COFFEE_BEANS);
                        entries.method_45421(ModItems.GROUND_ROBUSTA_COFFEE_BEANS);
                        // The six drinks share their names with the six food definitions in
                        // ModFoodComponents and are listed robusta first, from espresso to flat
                        // white.
                        entries.method_45421(ModItems.ROBUSTA_ESPRESSO);
                        entries.method_45421(ModItems.ROBUSTA_CORTADO);
                        entries.method_45421(ModItems.ROBUSTA_FLAT_WHITE);
                        entries.method_45421(ModItems.ARABICA_ESPRESSO);
                        entries.method_45421(ModItems.ARABICA_CORTADO);
                        entries.method_45421(ModItems.ARABICA_FLAT_WHITE);
                        // The sword items run from iron sand through steel, blades, guard and
                        // hilts to the finished KATANA, WAKIZASHI and DAISHO.
                        entries.method_45421(ModItems.IRON_SAND);
                        entries.method_45421(ModItems.IRON_SAND_CHARCOAL_MIX);
                        entries.method_45421(ModItems.RAW_TAMAHAGANE_STEEL);
                        entries.method_45421(ModItems.TAMAHAGANE_STEEL_INGOT);
                        entries.method_45421(ModItems.KATANA_BLADE);
                        entries.method_45421(ModItems.WAKIZASHI_BLADE);
                        entries.method_45421(ModItems.JAPANESE_SWORD_GUARD);
                        entries.method_45421(ModItems.KATANA_HILT);
                        entries.method_45421(ModItems.WAKIZASHI_HILT);
                        entries.method_45421(ModItems.KATANA);
                        entries.method_45421(ModItems.WAKIZASHI);
                        entries.method_45421(ModItems.DAISHO);
                        entries.method_45421(ModItems.KEVLAR_FIBER);
                        entries.method_45421(ModItems.COMBAT_VEST);
                        entries.method_45421(ModItems.COMBAT_HELMET);
                        entries.method_45421(ModItems.NVG_COMBAT_HELMET);
                        entries.method_45421(ModItems.SHARPENING_STONE);
                        entries.method_45421(ModItems.BANDAGE);
                        entries.method_45421(ModItems.SHURIKEN);
                        // Each firearm is followed directly by its own bullet, so each weapon and
                        // its ammunition sit side by side in the tab.
                        entries.method_45421(ModItems.PISTOL);
                        entries.method_45421(ModItems.PISTOL_BULLET);
                        entries.method_45421(ModItems.ASSAULT_RIFLE);
                        entries.method_45421(ModItems.ASSAULT_RIFLE_BULLET);
                        entries.method_45421(ModItems.SNIPER_RIFLE);
                        entries.method_45421(ModItems.SNIPER_RIFLE_BULLET);
                        entries.method_45421(ModItems.WITHER_SKULL_FRAGMENT);
                        // The virus comes before its vaccine and its cure.
                        entries.method_45421(ModItems.LOOBOOLOOBOO_VIRUS);
                        entries.method_45421(ModItems.LOOBOOLOOBOO_VIRUS_VACCINE);
                        entries.method_45421(ModItems.LOOBOOLOOBOO_VIRUS_CURE);
                        // This is the last entry, so anything appended after it lands at the end
                        // of the tab.
                        entries.method_45421(ModItems.SCARABONITE_DAGGER);

                    }).method_47324());

    /**
     * Calling this static method makes the JVM initialize the class, which runs the COPI
     * initializer and registers the tab. The method has no other effect.
     */
    public static void registerItemGroups() {

    }
}
