// Stand-in for Minecraft's Items (intermediary class_1802): the vanilla items the mod names, under their real ids.
package net.minecraft;

import net.minecraft.class_1792.class_1793;

public class class_1802 {
    public static final class_1792 AIR = register("air", new class_1747(class_2246.AIR, new class_1793()));
    public static final class_1792 field_20391 = register("stone", new class_1747(class_2246.STONE, new class_1793()));
    public static final class_1792 field_8270 = register("grass_block", new class_1747(class_2246.GRASS_BLOCK, new class_1793()));
    public static final class_1792 field_8831 = register("dirt", new class_1747(class_2246.DIRT, new class_1793()));
    public static final class_1792 field_20412 = register("cobblestone", new class_1747(class_2246.COBBLESTONE, new class_1793()));
    public static final class_1792 field_8118 = register("oak_planks", new class_1747(class_2246.OAK_PLANKS, new class_1793()));
    public static final class_1792 field_8542 = register("bedrock", new class_1747(class_2246.BEDROCK, new class_1793()));
    public static final class_1792 field_8858 = register("sand", new class_1747(class_2246.SAND, new class_1793()));
    public static final class_1792 field_8888 = register("oak_wood", new class_1747(class_2246.OAK_WOOD, new class_1793()));
    public static final class_1792 ACACIA_LEAVES = register("acacia_leaves", new class_1747(class_2246.ACACIA_LEAVES, new class_1793()));
    public static final class_1792 field_8280 = register("glass", new class_1747(class_2246.GLASS, new class_1793()));
    public static final class_1792 field_19044 = register("white_wool", new class_1747(class_2246.WHITE_WOOL, new class_1793()));
    public static final class_1792 field_17515 = register("wither_rose", new class_1747(class_2246.WITHER_ROSE, new class_1793()));
    public static final class_1792 field_8494 = register("gold_block", new class_1747(class_2246.GOLD_BLOCK, new class_1793()));
    public static final class_1792 field_8773 = register("iron_block", new class_1747(class_2246.IRON_BLOCK, new class_1793()));
    public static final class_1792 field_8626 = register("tnt", new class_1747(class_2246.TNT, new class_1793()));
    public static final class_1792 field_8281 = register("obsidian", new class_1747(class_2246.OBSIDIAN, new class_1793()));
    /**
     * A plain block item here; the game's torch item can also place the wall torch.
     */
    public static final class_1792 field_8810 = register("torch", new class_1747(class_2246.TORCH, new class_1793()));
    public static final class_1792 field_8603 = register("diamond_block", new class_1747(class_2246.DIAMOND_BLOCK, new class_1793()));
    public static final class_1792 field_8865 = register("lever", new class_1747(class_2246.LEVER, new class_1793()));
    public static final class_1792 field_8537 = register("observer", new class_1747(class_2246.OBSERVER, new class_1793()));
    /**
     * The dragon egg is common here; the game gives it epic rarity.
     */
    public static final class_1792 field_8840 = register("dragon_egg", new class_1747(class_2246.DRAGON_EGG, new class_1793()));
    public static final class_1792 field_21987 = register("crimson_fungus", new class_1747(class_2246.CRIMSON_FUNGUS, new class_1793()));
    public static final class_1792 field_21988 = register("warped_fungus", new class_1747(class_2246.WARPED_FUNGUS, new class_1793()));
    /**
     * Common here; the game makes this skull uncommon and lets it attach to walls.
     */
    public static final class_1792 field_8791 = register("wither_skeleton_skull", new class_1747(class_2246.WITHER_SKELETON_SKULL, new class_1793()));
    public static final class_1792 field_8713 = register("coal", new class_1792(new class_1793()));
    public static final class_1792 field_8665 = register("charcoal", new class_1792(new class_1793()));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1793()));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1793()));
    public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792(new class_1793()));
    public static final class_1792 field_8155 = register("quartz", new class_1792(new class_1793()));
    public static final class_1792 field_27063 = register("amethyst_shard", new class_1792(new class_1793()));
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1793()));
    public static final class_1792 field_27022 = register("copper_ingot", new class_1792(new class_1793()));
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1793()));
    public static final class_1792 field_22020 = register("netherite_ingot", new class_1792(new class_1793().method_24359()));
    public static final class_1792 field_8675 = register("iron_nugget", new class_1792(new class_1793()));
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1793()));
    public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.IRON, 3, -2.4F, new class_1793()));
    /**
     * These four iron tools are plain items here with only the 250 durability; the game builds
     * them as shovel, pickaxe, axe and hoe items with attack damage and mining behaviour.
     */
    public static final class_1792 field_8699 = register("iron_shovel", new class_1792(new class_1793().method_7895(class_1834.IRON.method_8025())));
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1792(new class_1793().method_7895(class_1834.IRON.method_8025())));
    public static final class_1792 field_8475 = register("iron_axe", new class_1792(new class_1793().method_7895(class_1834.IRON.method_8025())));
    public static final class_1792 field_8609 = register("iron_hoe", new class_1792(new class_1793().method_7895(class_1834.IRON.method_8025())));
    public static final class_1792 field_8743 = register("iron_helmet", new class_1738(class_1740.IRON, class_1738.class_8051.field_41934, new class_1793()));
    public static final class_1792 field_8523 = register("iron_chestplate", new class_1738(class_1740.IRON, class_1738.class_8051.field_41935, new class_1793()));
    public static final class_1792 field_8396 = register("iron_leggings", new class_1738(class_1740.IRON, class_1738.class_8051.field_41936, new class_1793()));
    public static final class_1792 field_8660 = register("iron_boots", new class_1738(class_1740.IRON, class_1738.class_8051.field_41937, new class_1793()));
    public static final class_1792 field_8102 = register("bow", new class_1753(new class_1793().method_7895(384)));
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1793()));
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1833(new class_1793()));
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1793()));
    public static final class_1792 field_8606 = register("bone", new class_1792(new class_1793()));
    public static final class_1792 field_8276 = register("string", new class_1792(new class_1793()));
    public static final class_1792 field_8745 = register("leather", new class_1792(new class_1793()));
    public static final class_1792 field_8054 = register("gunpowder", new class_1792(new class_1793()));
    public static final class_1792 field_8145 = register("flint", new class_1792(new class_1793()));
    public static final class_1792 field_8696 = register("clay_ball", new class_1792(new class_1793()));
    public static final class_1792 field_8777 = register("slime_ball", new class_1792(new class_1793()));
    public static final class_1792 field_8894 = register("blaze_rod", new class_1792(new class_1793()));
    public static final class_1792 field_8070 = register("ghast_tear", new class_1792(new class_1793()));
    /**
     * A plain item here; the game's ender pearl item throws a pearl when used.
     */
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792(new class_1793().method_7889(16)));
    /**
     * A plain item here; in the game the ender eye is thrown or fills an end portal frame when
     * used.
     */
    public static final class_1792 field_8449 = register("ender_eye", new class_1792(new class_1793()));
    /**
     * Common here; the game makes the nether star uncommon.
     */
    public static final class_1792 field_8137 = register("nether_star", new class_1792(new class_1793()));
    /**
     * A plain item here; the game's end crystal item places a crystal on obsidian or bedrock.
     */
    public static final class_1792 field_8301 = register("end_crystal", new class_1792(new class_1793()));
    public static final class_1792 field_38746 = register("echo_shard", new class_1792(new class_1793()));
    public static final class_1792 field_8408 = register("green_dye", new class_1792(new class_1793()));
    /**
     * The spider eye, poisonous potato and pufferfish carry no status effects here; in the game
     * eating them can poison the eater.
     */
    public static final class_1792 field_8680 = register("spider_eye", new class_1792(new class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.8F).method_19242())));
    public static final class_1792 field_8635 = register("poisonous_potato", new class_1792(new class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3F).method_19242())));
    public static final class_1792 field_8323 = register("pufferfish", new class_1792(new class_1793().method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.1F).method_19242())));
    public static final class_1792 field_8279 = register("apple", new class_1792(new class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3F).method_19242())));
    public static final class_1792 field_8176 = register("cooked_beef", new class_1792(new class_1793().method_19265(new class_4174.class_4175().method_19238(8).method_19237(0.8F).method_19242())));
    public static final class_1792 field_8317 = register("wheat_seeds", new class_1792(new class_1793()));
    public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1793()));
    /**
     * A plain item here; in the game a saddle can be put on a mount.
     */
    public static final class_1792 field_8175 = register("saddle", new class_1792(new class_1793().method_7889(1)));
    /**
     * A plain item here; in the game the glass bottle fills with water when used.
     */
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1793()));
    /**
     * The buckets are plain items here, so they neither pick up nor place fluid as the game's
     * buckets do.
     */
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1793().method_7889(16)));
    public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1793().method_7889(1)));
    /**
     * Here the milk bucket has no recipe remainder; in the game it leaves an empty bucket behind
     * when used in crafting.
     */
    public static final class_1792 field_8103 = register("milk_bucket", new class_1805(new class_1793().method_7889(1)));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }

    static void bootstrap() {
    }
}
