// Stand-in for Minecraft's Registries (intermediary class_7923): the static registries, filled with the vanilla entries the mod names.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.ITEM, "air");
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.BLOCK, "air");
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.ENTITY_TYPE, "pig");
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.STATUS_EFFECT);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.ITEM_GROUP);

    static {
        // Vanilla content registers itself as each holder class initializes.
        class_2246.bootstrap();
        class_1802.bootstrap();
        class_1294.bootstrap();
        class_1299.bootstrap();
        class_7706.bootstrap();
    }
}
