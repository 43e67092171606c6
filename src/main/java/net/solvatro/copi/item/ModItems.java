/*
 * Creates every item the mod adds under the "copi" namespace, stores each one in a constant, and
 * adds two of them to an item group. Each public static final field is filled by registerItem
 * while the class initializes. So all registrations run in declaration order the first time the
 * class is touched, for example by the call to registerModItems. registerItem hands the new item
 * to the registry call and keeps that call's return value as the field. registerModItems logs a
 * message and subscribes itemGroupIngredients to the group-modification event, which later adds
 * the pumopumo metal item and its block to that group.
 */
package net.solvatro.copi.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.solvatro.copi.CrazyOverpoweredIdeasMod;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.item.custom.AntennaItem;
import net.solvatro.copi.item.custom.ArabicaCoffeeBeansItem;
import net.solvatro.copi.item.custom.ArabicaCoffeeCherriesItem;
import net.solvatro.copi.item.custom.ArabicaCortadoItem;
import net.solvatro.copi.item.custom.ArabicaEspressoItem;
import net.solvatro.copi.item.custom.ArabicaFlatWhiteItem;
import net.solvatro.copi.item.custom.AssaultRifleBulletItem;
import net.solvatro.copi.item.custom.AssaultRifleItem;
import net.solvatro.copi.item.custom.AtombotsAntennaUnitItem;
import net.solvatro.copi.item.custom.AtombotsClawItem;
import net.solvatro.copi.item.custom.AtombotsConverterItem;
import net.solvatro.copi.item.custom.AtombotsItem;
import net.solvatro.copi.item.custom.AtombotsScannerItem;
import net.solvatro.copi.item.custom.AtombotsVialItem;
import net.solvatro.copi.item.custom.AutoBowItem;
import net.solvatro.copi.item.custom.BandageItem;
import net.solvatro.copi.item.custom.BatteryItem;
import net.solvatro.copi.item.custom.BrainChipComputerItem;
import net.solvatro.copi.item.custom.BrainChipItem;
import net.solvatro.copi.item.custom.BrainChipProcessorItem;
import net.solvatro.copi.item.custom.BreakoraxGlovesItem;
import net.solvatro.copi.item.custom.BreakoraxItem;
import net.solvatro.copi.item.custom.BreakoraxVialItem;
import net.solvatro.copi.item.custom.CombatHelmetItem;
import net.solvatro.copi.item.custom.CombatVestItem;
import net.solvatro.copi.item.custom.DaishoItem;
import net.solvatro.copi.item.custom.EmptyPCBItem;
import net.solvatro.copi.item.custom.ExoticMatterItem;
import net.solvatro.copi.item.custom.GolronAlloyItem;
import net.solvatro.copi.item.custom.GolrondiaAlloyItem;
import net.solvatro.copi.item.custom.GolrondiariteAlloyItem;
import net.solvatro.copi.item.custom.GroundArabicaCoffeeBeansItem;
import net.solvatro.copi.item.custom.GroundRobustaCoffeeBeansItem;
import net.solvatro.copi.item.custom.IronSandCharcoalMixItem;
import net.solvatro.copi.item.custom.IronSandItem;
import net.solvatro.copi.item.custom.JapaneseSwordGuardItem;
import net.solvatro.copi.item.custom.KatanaBladeItem;
import net.solvatro.copi.item.custom.KatanaHiltItem;
import net.solvatro.copi.item.custom.KatanaItem;
import net.solvatro.copi.item.custom.KevlarFiberItem;
import net.solvatro.copi.item.custom.LoobooloobooVirusCureItem;
import net.solvatro.copi.item.custom.LoobooloobooVirusItem;
import net.solvatro.copi.item.custom.LoobooloobooVirusVaccineItem;
import net.solvatro.copi.item.custom.NVGCombatHelmetItem;
import net.solvatro.copi.item.custom.NVGHelmetItem;
import net.solvatro.copi.item.custom.OxygenTankItem;
import net.solvatro.copi.item.custom.PistolBulletItem;
import net.solvatro.copi.item.custom.PistolItem;
import net.solvatro.copi.item.custom.PrintedPCBItem;
import net.solvatro.copi.item.custom.PumoPumoMetalItem;
import net.solvatro.copi.item.custom.RawTamahaganeSteelItem;
import net.solvatro.copi.item.custom.RoastedArabicaCoffeeBeansItem;
import net.solvatro.copi.item.custom.RoastedRobustaCoffeeBeansItem;
import net.solvatro.copi.item.custom.RobustaCoffeeBeansItem;
import net.solvatro.copi.item.custom.RobustaCoffeeCherriesItem;
import net.solvatro.copi.item.custom.RobustaCortadoItem;
import net.solvatro.copi.item.custom.RobustaEspressoItem;
import net.solvatro.copi.item.custom.RobustaFlatWhiteItem;
import net.solvatro.copi.item.custom.ScarabArmorItem;
import net.solvatro.copi.item.custom.ScaraboniteDaggerItem;
import net.solvatro.copi.item.custom.ScubaSetItem;
import net.solvatro.copi.item.custom.SharpeningStoneItem;
import net.solvatro.copi.item.custom.ShurikenItem;
import net.solvatro.copi.item.custom.SniperRifleBulletItem;
import net.solvatro.copi.item.custom.SniperRifleItem;
import net.solvatro.copi.item.custom.SuckerItem;
import net.solvatro.copi.item.custom.TamahaganeSteelIngotItem;
import net.solvatro.copi.item.custom.UCSSItem;
import net.solvatro.copi.item.custom.WakizashiBladeItem;
import net.solvatro.copi.item.custom.WakizashiHiltItem;
import net.solvatro.copi.item.custom.WakizashiItem;
import net.solvatro.copi.item.custom.WireItem;
import net.solvatro.copi.item.custom.WitherSkullFragmentItem;

/**
 * Holds only static state, and each field is assigned once during class initialization. Reordering
 * the fields changes the order in which items are registered. By Java's rules, a field read by an
 * earlier initializer before its own initializer has run would still be null.
 */
public class ModItems{

    //registers mod items

    public static final class_1792 GOLRON_ALLOY = registerItem("golron_alloy",
            new GolronAlloyItem(new FabricItemSettings()));

    /**
     * The alloys take plain default settings, so they stack normally, have no durability and keep
     * the default rarity.
     */
    public static final class_1792 GOLRONDIA_ALLOY = registerItem("golrondia_alloy",
            new GolrondiaAlloyItem(new FabricItemSettings()));

    /**
     * The string literal becomes the path of the registry id, so renaming the literal changes the
     * item's id, while renaming the Java field does not.
     */
    public static final class_1792 GOLRONDIARITE_ALLOY = registerItem("golrondiarite_alloy",
            new GolrondiariteAlloyItem(new FabricItemSettings()));

    /**
     * fireproof() keeps the dropped item from burning up in fire or lava. This metal is also one
     * of the two entries that itemGroupIngredients adds to the item group.
     */
    public static final class_1792 PUMOPUMO_METAL = registerItem("pumopumo_metal",
            new PumoPumoMetalItem(new FabricItemSettings().fireproof()));

    /**
     * Each settings call returns the same builder, so durability 64, the rarity constant and
     * fireproofing all end up on one settings object.
     */
    public static final class_1792 AUTO_BOW = registerItem("auto_bow",
            new AutoBowItem(new FabricItemSettings().maxDamage(64).rarity(class_1814.field_8904).fireproof()));

    /**
     * The four scarab pieces share ScarabArmourMaterial.PUMOPUMO_METAL and identical settings;
     * only the id and the slot constant differ. Every helmet in this class passes field_41934,
     * chestplates and the combat vest pass field_41935, leggings pass field_41936 and boots pass
     * field_41937. Keep the constant matched to the id, because the item class receives only the
     * constant, not the name.
     */
    public static final class_1792 SCARABARMOUR_HELMET = registerItem("scarabarmour_helmet",
            new ScarabArmorItem(ScarabArmourMaterial.PUMOPUMO_METAL, class_1738.class_8051.field_41934,
                    new FabricItemSettings().rarity(class_1814.field_8904).fireproof()));
    public static final class_1792 SCARABARMOUR_CHESTPLATE = registerItem("scarabarmour_chestplate",
            new ScarabArmorItem(ScarabArmourMaterial.PUMOPUMO_METAL, class_1738.class_8051.field_41935,
                    new FabricItemSettings().rarity(class_1814.field_8904).fireproof()));
    /**
     * Leggings take field_41936, the same slot constant the scuba leggings use.
     */
    public static final class_1792 SCARABARMOUR_LEGGINGS = registerItem("scarabarmour_leggings",
            new ScarabArmorItem(ScarabArmourMaterial.PUMOPUMO_METAL, class_1738.class_8051.field_41936,
                    new FabricItemSettings().rarity(class_1814.field_8904).fireproof()));
    public static final class_1792 SCARABARMOUR_BOOTS = registerItem("scarabarmour_boots",
            new ScarabArmorItem(ScarabArmourMaterial.PUMOPUMO_METAL, class_1738.class_8051.field_41937,
                    new FabricItemSettings().rarity(class_1814.field_8904).fireproof()));

    /**
     * Unlike the scarab set, the NVG helmet uses its own material, rarity constant field_8906
     * instead of field_8904, and is not fireproof.
     */
    public static final class_1792 NVG_HELMET = registerItem("nvg_helmet",
            new NVGHelmetItem(NVGArmourMaterial.NVG, class_1738.class_8051.field_41934,
                    new FabricItemSettings().rarity(class_1814.field_8906)));

    /**
     * The scuba set follows the scarab pattern: four ScubaSetItem instances on
     * ScubaSetArmourMaterial.SCUBA_SET, each with rarity field_8906 and without fireproofing.
     */
    public static final class_1792 SCUBA_SET_HELMET = registerItem("scuba_set_helmet",
            new ScubaSetItem(ScubaSetArmourMaterial.SCUBA_SET, class_1738.class_8051.field_41934,
                    new FabricItemSettings().rarity(class_1814.field_8906)));
    public static final class_1792 SCUBA_SET_CHESTPLATE = registerItem("scuba_set_chestplate",
            new ScubaSetItem(ScubaSetArmourMaterial.SCUBA_SET, class_1738.class_8051.field_41935,
                    new FabricItemSettings().rarity(class_1814.field_8906)));
    public static final class_1792 SCUBA_SET_LEGGINGS = registerItem("scuba_set_leggings",
            new ScubaSetItem(ScubaSetArmourMaterial.SCUBA_SET, class_1738.class_8051.field_41936,
                    new FabricItemSettings().rarity(class_1814.field_8906)));
    public static final class_1792 SCUBA_SET_BOOTS = registerItem("scuba_set_boots",
            new ScubaSetItem(ScubaSetArmourMaterial.SCUBA_SET, class_1738.class_8051.field_41937,
                    new FabricItemSettings().rarity(class_1814.field_8906)));

    /**
     * Battery and oxygen tank take default settings, so they stack and have no durability.
     */
    public static final class_1792 BATTERY = registerItem("battery",
            new BatteryItem(new FabricItemSettings()));

    public static final class_1792 OXYGEN_TANK = registerItem("oxygen_tank",
            new OxygenTankItem(new FabricItemSettings()));

    /**
     * maxCount(1) stops the gloves from stacking but gives them no durability. The vial below uses
     * the same cap together with fireproofing.
     */
    public static final class_1792 BREAKORAX_GLOVES = registerItem("breakorax_gloves",
            new BreakoraxGlovesItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    public static final class_1792 BREAKORAX = registerItem("breakorax",
            new BreakoraxItem(new FabricItemSettings().fireproof()));

    public static final class_1792 BREAKORAX_VIAL = registerItem("breakorax_vial",
            new BreakoraxVialItem(new FabricItemSettings().maxCount(1).fireproof()));

    /**
     * The PCB, processor and computer items are each capped at one per stack, yet they have no
     * durability bar and keep the default rarity.
     */
    public static final class_1792 EMPTY_PCB = registerItem("empty_pcb",
            new EmptyPCBItem(new FabricItemSettings().maxCount(1)));

    public static final class_1792 PRINTED_PCB = registerItem("printed_pcb",
            new PrintedPCBItem(new FabricItemSettings().maxCount(1)));

    public static final class_1792 BRAIN_CHIP_PROCESSOR = registerItem("brain_chip_processor",
            new BrainChipProcessorItem(new FabricItemSettings().maxCount(1)));

    public static final class_1792 BRAIN_CHIP_COMPUTER = registerItem("brain_chip_computer",
            new BrainChipComputerItem(new FabricItemSettings().maxCount(1)));

    public static final class_1792 WIRE = registerItem("wire",
            new WireItem(new FabricItemSettings()));

    /**
     * maxDamage(1) gives the brain chip a single point of durability. In Minecraft's item
     * settings, setting a max damage also forces the stack size to one, so no maxCount call is
     * needed. The atombots vial, UCSS and the three virus items use the same pattern.
     */
    public static final class_1792 BRAIN_CHIP = registerItem("brain_chip",
            new BrainChipItem(new FabricItemSettings().maxDamage(1).rarity(class_1814.field_8904)));

    /**
     * The atombots parts are fireproof but keep the default stack size and rarity.
     */
    public static final class_1792 ATOMBOTS_CONVERTER = registerItem("atombots_converter",
            new AtombotsConverterItem(new FabricItemSettings().fireproof()));

    public static final class_1792 ATOMBOTS_SCANNER = registerItem("atombots_scanner",
            new AtombotsScannerItem(new FabricItemSettings().fireproof()));

    public static final class_1792 ANTENNA = registerItem("antenna",
            new AntennaItem(new FabricItemSettings()));

    public static final class_1792 ATOMBOTS_ANTENNA_UNIT = registerItem("atombots_antenna_unit",
            new AtombotsAntennaUnitItem(new FabricItemSettings().fireproof()));

    public static final class_1792 ATOMBOTS_CLAW = registerItem("atombots_claw",
            new AtombotsClawItem(new FabricItemSettings().fireproof()));

    public static final class_1792 ATOMBOTS = registerItem("atombots",
            new AtombotsItem(new FabricItemSettings().fireproof()));

    /**
     * The vial combines single durability, rarity field_8904 and fireproofing, so it is
     * unstackable, damageable and fire-resistant at once.
     */
    public static final class_1792 ATOMBOTS_VIAL = registerItem("atombots_vial",
            new AtombotsVialItem(new FabricItemSettings().maxDamage(1).rarity(class_1814.field_8904).fireproof()));

    public static final class_1792 UCSS = registerItem("ucss",
            new UCSSItem(new FabricItemSettings().maxDamage(1).rarity(class_1814.field_8904).fireproof()));

    /**
     * Exotic matter and the sucker use maxCount(1) rather than maxDamage, so they hold one per
     * stack without a durability bar.
     */
    public static final class_1792 EXOTIC_MATTER = registerItem("exotic_matter",
            new ExoticMatterItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    public static final class_1792 SUCKER = registerItem("sucker",
            new SuckerItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    /**
     * Each coffee variety has four stages (cherries, beans, roasted, ground) as separate
     * default-settings items. Nothing in this class links one stage to the next.
     */
    public static final class_1792 ARABICA_COFFEE_CHERRIES = registerItem("arabica_coffee_cherries",
            new ArabicaCoffeeCherriesItem(new FabricItemSettings()));

    public static final class_1792 ARABICA_COFFEE_BEANS = registerItem("arabica_coffee_beans",
            new ArabicaCoffeeBeansItem(new FabricItemSettings()));

    public static final class_1792 ROASTED_ARABICA_COFFEE_BEANS = registerItem("roasted_arabica_coffee_beans",
            new RoastedArabicaCoffeeBeansItem(new FabricItemSettings()));

    public static final class_1792 GROUND_ARABICA_COFFEE_BEANS = registerItem("ground_arabica_coffee_beans",
            new GroundArabicaCoffeeBeansItem(new FabricItemSettings()));

    public static final class_1792 ROBUSTA_COFFEE_CHERRIES = registerItem("robusta_coffee_cherries",
            new RobustaCoffeeCherriesItem(new FabricItemSettings()));

    public static final class_1792 ROBUSTA_COFFEE_BEANS = registerItem("robusta_coffee_beans",
            new RobustaCoffeeBeansItem(new FabricItemSettings()));

    public static final class_1792 ROASTED_ROBUSTA_COFFEE_BEANS = registerItem("roasted_robusta_coffee_beans",
            new RoastedRobustaCoffeeBeansItem(new FabricItemSettings()));

    public static final class_1792 GROUND_ROBUSTA_COFFEE_BEANS = registerItem("ground_robusta_coffee_beans",
            new GroundRobustaCoffeeBeansItem(new FabricItemSettings()));

    /**
     * food(...) attaches a component from ModFoodComponents, which makes the item edible with that
     * component's values. maxCount(1) keeps each drink from stacking. Every drink takes the
     * component of the same name, so adding a drink means adding a matching component there first.
     */
    public static final class_1792 ROBUSTA_ESPRESSO = registerItem("robusta_espresso",
            new RobustaEspressoItem(new FabricItemSettings().maxCount(1).food(ModFoodComponents.ROBUSTA_ESPRESSO)));

    public static final class_1792 ROBUSTA_CORTADO = registerItem("robusta_cortado",
            new RobustaCortadoItem(new FabricItemSettings().maxCount(1).food(ModFoodComponents.ROBUSTA_CORTADO)));

    public static final class_1792 ROBUSTA_FLAT_WHITE = registerItem("robusta_flat_white",
            new RobustaFlatWhiteItem(new FabricItemSettings().maxCount(1).food(ModFoodComponents.ROBUSTA_FLAT_WHITE)));

    public static final class_1792 ARABICA_ESPRESSO = registerItem("arabica_espresso",
            new ArabicaEspressoItem(new FabricItemSettings().maxCount(1).food(ModFoodComponents.ARABICA_ESPRESSO)));

    public static final class_1792 ARABICA_CORTADO = registerItem("arabica_cortado",
            new ArabicaCortadoItem(new FabricItemSettings().maxCount(1).food(ModFoodComponents.ARABICA_CORTADO)));

    public static final class_1792 ARABICA_FLAT_WHITE = registerItem("arabica_flat_white",
            new ArabicaFlatWhiteItem(new FabricItemSettings().maxCount(1).food(ModFoodComponents.ARABICA_FLAT_WHITE)));

    /**
     * The iron sand and steel stages are plain default items; any order between them is not
     * enforced here.
     */
    public static final class_1792 IRON_SAND = registerItem("iron_sand",
            new IronSandItem(new FabricItemSettings()));

    public static final class_1792 IRON_SAND_CHARCOAL_MIX = registerItem("iron_sand_charcoal_mix",
            new IronSandCharcoalMixItem(new FabricItemSettings()));

    public static final class_1792 RAW_TAMAHAGANE_STEEL = registerItem("raw_tamahagane_steel",
            new RawTamahaganeSteelItem(new FabricItemSettings()));

    public static final class_1792 TAMAHAGANE_STEEL_INGOT = registerItem("tamahagane_steel_ingot",
            new TamahaganeSteelIngotItem(new FabricItemSettings()));

    /**
     * The blades, guard and hilts are default stackable parts with no durability or rarity change.
     */
    public static final class_1792 KATANA_BLADE = registerItem("katana_blade",
            new KatanaBladeItem(new FabricItemSettings()));

    public static final class_1792 WAKIZASHI_BLADE = registerItem("wakizashi_blade",
            new WakizashiBladeItem(new FabricItemSettings()));

    public static final class_1792 JAPANESE_SWORD_GUARD = registerItem("japanese_sword_guard",
            new JapaneseSwordGuardItem(new FabricItemSettings()));

    public static final class_1792 KATANA_HILT = registerItem("katana_hilt",
            new KatanaHiltItem(new FabricItemSettings()));

    public static final class_1792 WAKIZASHI_HILT = registerItem("wakizashi_hilt",
            new WakizashiHiltItem(new FabricItemSettings()));

    /**
     * KatanaItem receives its tool material plus the numbers 1 and -1.0f. The wakizashi passes
     * exactly the same two numbers with its own material, so any stat difference between the two
     * must come from the materials or the item classes.
     */
    public static final class_1792 KATANA = registerItem("katana",
            new KatanaItem(KatanaToolMaterial.KATANA, 1, -1.0f,
                    new FabricItemSettings().rarity(class_1814.field_8904)));

    public static final class_1792 WAKIZASHI = registerItem("wakizashi",
            new WakizashiItem(WakizashiToolMaterial.WAKIZASHI, 1, -1.0f,
                    new FabricItemSettings().rarity(class_1814.field_8904)));

    /**
     * The daisho takes no material or numbers, only the rarity constant shared with the other
     * swords.
     */
    public static final class_1792 DAISHO = registerItem("daisho",
            new DaishoItem(new FabricItemSettings().rarity(class_1814.field_8904)));

    /**
     * Kevlar fiber uses default settings.
     */
    public static final class_1792 KEVLAR_FIBER = registerItem("kevlar_fiber",
            new KevlarFiberItem(new FabricItemSettings()));

    /**
     * The combat vest is the only non-set armour piece in the chest slot, so it takes field_41935
     * with its own material and rarity field_8906.
     */
    public static final class_1792 COMBAT_VEST = registerItem("combat_vest",
            new CombatVestItem(CombatVestArmourMaterial.COMBAT_VEST, class_1738.class_8051.field_41935,
                    new FabricItemSettings().rarity(class_1814.field_8906)));

    /**
     * The combat helmet takes the helmet slot constant field_41934 and a material separate from
     * the NVG combat helmet below.
     */
    public static final class_1792 COMBAT_HELMET = registerItem("combat_helmet",
            new CombatHelmetItem(CombatHelmetArmourMaterial.COMBAT_HELMET, class_1738.class_8051.field_41934,
                    new FabricItemSettings().rarity(class_1814.field_8906)));

    /**
     * The NVG combat helmet uses its own material,
     * NVGCombatHelmetArmourMaterial.NVG_COMBAT_HELMET, rather than the plain combat helmet's or
     * the NVG helmet's.
     */
    public static final class_1792 NVG_COMBAT_HELMET = registerItem("nvg_combat_helmet",
            new NVGCombatHelmetItem(NVGCombatHelmetArmourMaterial.NVG_COMBAT_HELMET, class_1738.class_8051.field_41934,
                    new FabricItemSettings().rarity(class_1814.field_8906)));

    /**
     * The sharpening stone and bandage are default stackable items.
     */
    public static final class_1792 SHARPENING_STONE = registerItem("sharpening_stone",
            new SharpeningStoneItem(new FabricItemSettings()));

    public static final class_1792 BANDAGE = registerItem("bandage",
            new BandageItem(new FabricItemSettings()));

    /**
     * The shuriken sets only a rarity, so unlike the guns it keeps the default stack size.
     */
    public static final class_1792 SHURIKEN = registerItem("shuriken",
            new ShurikenItem(new FabricItemSettings().rarity(class_1814.field_8904)));

    /**
     * The three guns get durability 15, 30 and 10 respectively, which also makes each one
     * unstackable. Each bullet type right after its gun uses default settings and stacks normally.
     */
    public static final class_1792 PISTOL = registerItem("pistol",
            new PistolItem(new FabricItemSettings().maxDamage(15).rarity(class_1814.field_8904)));

    public static final class_1792 PISTOL_BULLET = registerItem("pistol_bullet",
            new PistolBulletItem(new FabricItemSettings()));

    public static final class_1792 ASSAULT_RIFLE = registerItem("assault_rifle",
            new AssaultRifleItem(new FabricItemSettings().maxDamage(30).rarity(class_1814.field_8904)));

    public static final class_1792 ASSAULT_RIFLE_BULLET = registerItem("assault_rifle_bullet",
            new AssaultRifleBulletItem(new FabricItemSettings()));

    public static final class_1792 SNIPER_RIFLE = registerItem("sniper_rifle",
            new SniperRifleItem(new FabricItemSettings().maxDamage(10).rarity(class_1814.field_8904)));

    public static final class_1792 SNIPER_RIFLE_BULLET = registerItem("sniper_rifle_bullet",
            new SniperRifleBulletItem(new FabricItemSettings()));

    /**
     * The wither skull fragment uses default settings.
     */
    public static final class_1792 WITHER_SKULL_FRAGMENT = registerItem("wither_skull_fragment",
            new WitherSkullFragmentItem(new FabricItemSettings()));

    /**
     * The vaccine, cure and virus share identical settings: one point of durability and rarity
     * field_8904, so none of them stack.
     */
    public static final class_1792 LOOBOOLOOBOO_VIRUS_VACCINE = registerItem("looboolooboo_virus_vaccine",
            new LoobooloobooVirusVaccineItem(new FabricItemSettings().maxDamage(1).rarity(class_1814.field_8904)));

    public static final class_1792 LOOBOOLOOBOO_VIRUS_CURE = registerItem("looboolooboo_virus_cure",
            new LoobooloobooVirusCureItem(new FabricItemSettings().maxDamage(1).rarity(class_1814.field_8904)));

    public static final class_1792 LOOBOOLOOBOO_VIRUS = registerItem("looboolooboo_virus",
            new LoobooloobooVirusItem(new FabricItemSettings().maxDamage(1).rarity(class_1814.field_8904)));

    /**
     * The dagger has durability 5, which makes it unstackable, but it sets no rarity and is not
     * fireproof.
     */
    public static final class_1792 SCARABONITE_DAGGER = registerItem("scarabonite_dagger",
            new ScaraboniteDaggerItem(new FabricItemSettings().maxDamage(5)));




    /**
     * Builds an id from the fixed namespace "copi" and the given path, then passes the registry
     * field_41178, that id and the item to method_10230. It returns that call's result, which is
     * what every public field stores. It is private and is called only from the field initializers
     * above, so all registration happens during class initialization.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("copi", name), item); //registers item
    }
    /**
     * Callback for the group-modification event; it receives the group's entries and appends to
     * them when the event fires.
     */
    private static void itemGroupIngredients(FabricItemGroupEntries entries) {
        // The metal is added before its block, so the two appear in that order within the group.
        entries.method_45421(PUMOPUMO_METAL);
        // Reading ModBlocks.PUMOPUMO_METAL_BLOCK here initializes ModBlocks if that class has not
        // been loaded yet.
        entries.method_45421(ModBlocks.PUMOPUMO_METAL_BLOCK);
    }

    /**
     * Calling this static method first triggers class initialization, so every field above is
     * registered before the body's log line runs. The body itself registers no items, and each
     * extra call subscribes one more listener.
     */
    public static void registerModItems() {
        CrazyOverpoweredIdeasMod.LOGGER.info("Registering Mod Items for copi"); //logs mod message during load
        // Only a method reference is subscribed here; the two entries are added later, when the
        // event fires, not during this call.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(ModItems::itemGroupIngredients); // adds entries to the ingredients item group
    }

}
