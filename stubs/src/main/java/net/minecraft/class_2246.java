// Stand-in for Minecraft's Blocks (intermediary class_2246): the vanilla blocks the mod and the stand-in world use, under their real ids.
package net.minecraft;

import net.minecraft.class_4970.class_2251;

public class class_2246 {
    public static final class_2248 AIR = register("air", class_2251.method_9637().air());
    public static final class_2248 STONE = register("stone", class_2251.method_9637().method_9629(1.5F, 6.0F));
    public static final class_2248 GRASS_BLOCK = register("grass_block", class_2251.method_9637().method_9632(0.6F));
    public static final class_2248 DIRT = register("dirt", class_2251.method_9637().method_9632(0.5F));
    public static final class_2248 COBBLESTONE = register("cobblestone", class_2251.method_9637().method_9629(2.0F, 6.0F));
    public static final class_2248 OAK_PLANKS = register("oak_planks", class_2251.method_9637().method_9629(2.0F, 3.0F));
    public static final class_2248 BEDROCK = register("bedrock", class_2251.method_9637().method_9629(-1.0F, 3600000.0F));
    public static final class_2248 WATER = register("water", class_2251.method_9637().method_9632(100.0F).liquid());
    public static final class_2248 field_10164 = register("lava", class_2251.method_9637().method_9632(100.0F).liquid().method_9631(state -> 15));
    /**
     * A plain block in this stub, while the game's sand falls when nothing holds it up.
     */
    public static final class_2248 SAND = register("sand", class_2251.method_9637().method_9632(0.5F));
    public static final class_2248 OAK_WOOD = register("oak_wood", class_2251.method_9637().method_9632(2.0F));
    public static final class_2248 ACACIA_LEAVES = register("acacia_leaves", class_2251.method_9637().method_9632(0.2F).nonOpaque());
    public static final class_2248 GLASS = register("glass", class_2251.method_9637().method_9632(0.3F).nonOpaque());
    public static final class_2248 WHITE_WOOL = register("white_wool", class_2251.method_9637().method_9632(0.8F));
    public static final class_2248 WITHER_ROSE = register("wither_rose", class_2251.method_9637().method_9634());
    public static final class_2248 GOLD_BLOCK = register("gold_block", class_2251.method_9637().method_9629(3.0F, 6.0F));
    public static final class_2248 IRON_BLOCK = register("iron_block", class_2251.method_9637().method_9629(5.0F, 6.0F));
    public static final class_2248 TNT = register("tnt", class_2251.method_9637());
    public static final class_2248 OBSIDIAN = register("obsidian", class_2251.method_9637().method_9629(50.0F, 1200.0F));
    public static final class_2248 TORCH = register("torch", class_2251.method_9637().method_9634().method_9631(state -> 14));
    /**
     * Here only a solid block below lets fire stand, while the game also allows it next to a
     * flammable block.
     */
    public static final class_2248 field_10036 = class_2378.method_10230(class_7923.field_41175, new class_2960("fire"),
            new class_2248(class_2251.method_9637().method_9634().method_9631(state -> 15)) {
                @Override
                public boolean canPlaceAt(class_2680 state, class_4538 world, class_2338 pos) {
                    return world.method_8320(pos.method_10093(class_2350.field_11033)).isSolid();
                }
            });
    public static final class_2248 DIAMOND_BLOCK = register("diamond_block", class_2251.method_9637().method_9629(5.0F, 6.0F));
    public static final class_2248 LEVER = register("lever", class_2251.method_9637().method_9632(0.5F).method_9634());
    public static final class_2248 OBSERVER = register("observer", class_2251.method_9637().method_9632(3.0F));
    public static final class_2248 DRAGON_EGG = register("dragon_egg", class_2251.method_9637().method_9629(3.0F, 9.0F).nonOpaque());
    public static final class_2248 CRIMSON_FUNGUS = register("crimson_fungus", class_2251.method_9637().method_9634());
    public static final class_2248 WARPED_FUNGUS = register("warped_fungus", class_2251.method_9637().method_9634());
    public static final class_2248 WITHER_SKELETON_SKULL = register("wither_skeleton_skull", class_2251.method_9637().method_9632(1.0F).nonOpaque());

    private static class_2248 register(String id, class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), new class_2248(settings));
    }

    static void bootstrap() {
    }
}
