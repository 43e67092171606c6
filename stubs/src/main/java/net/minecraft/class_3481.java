// Stand-in for Minecraft's BlockTags (intermediary class_3481): the block tags the mod names.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_25588 = class_6862.of(class_7924.BLOCK, new class_2960("infiniburn_overworld"));
    public static final class_6862<class_2248> field_33715 = class_6862.of(class_7924.BLOCK, new class_2960("mineable/pickaxe"));
}
