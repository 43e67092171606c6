// Stand-in for Minecraft's ItemGroups (intermediary class_7706): the vanilla ingredients group, registered under its real key.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_41062 = class_5321.method_29179(class_7924.ITEM_GROUP, new class_2960("ingredients"));

    static void bootstrap() {
        class_2378.method_10230(class_7923.field_44687, field_41062.method_29177(), new class_1761.class_7913()
                .method_47321(class_2561.method_43471("itemGroup.ingredients"))
                .method_47320(() -> new class_1799(class_1802.field_8620))
                .method_47317((context, entries) -> {
                    // Only these seven items fill the group in this stub, while the game's
                    // ingredients group lists far more.
                    entries.method_45421(class_1802.field_8713);
                    entries.method_45421(class_1802.field_8665);
                    entries.method_45421(class_1802.field_8620);
                    entries.method_45421(class_1802.field_8695);
                    entries.method_45421(class_1802.field_22020);
                    entries.method_45421(class_1802.field_8477);
                    entries.method_45421(class_1802.field_8687);
                })
                .method_47324());
    }
}
