/*
 * Appends extra pools to two vanilla loot tables when LootTableEvents.MODIFY fires: acacia leaves
 * get two separate coffee cherry pools, and wither skeletons get one skull fragment pool. Each
 * table id is compared with the constants below, and every other table passes through unchanged.
 * Only tables loaded after modifyLootTables has registered the listener are changed.
 */
package net.solvatro.copi.util;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.solvatro.copi.item.ModItems;

public class ModLootTableModifiers {

    /**
     * Loot table ids carry a blocks/ or entities/ prefix before the block or entity name.
     */
    private static final class_2960 ACACIA_LEAVES_ID =
            new class_2960("minecraft", "blocks/acacia_leaves");

    private static final class_2960 WITHER_SKELETON_ID =
            new class_2960("minecraft", "entities/wither_skeleton");


    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (ACACIA_LEAVES_ID.equals(id)) {
                // The two cherry pools roll and test their chance on their own, so one leaf block
                // can drop both kinds. The chance of at least one kind is 1 − 0.75 × 0.5 = 0.625.
                // Each pool applies a count function built from the range 1.0 to 3.0.
                class_55.class_56 arabicaCoffeeCherriesPoolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f)) // Exactly one roll
                        .method_356(class_219.method_932(0.25f)) // 25% chance per pool
                        .method_351(class_77.method_411(ModItems.ARABICA_COFFEE_CHERRIES))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 3.0f)).method_515());
                // method_355 finishes the pool, and pool adds it alongside the table's existing
                // pools rather than replacing them.
                tableBuilder.pool(arabicaCoffeeCherriesPoolBuilder.method_355());

                class_55.class_56 robustaCoffeeCherriesPoolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f)) // Exactly one roll
                        .method_356(class_219.method_932(0.5f)) // 50% chance per pool
                        .method_351(class_77.method_411(ModItems.ROBUSTA_COFFEE_CHERRIES))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 3.0f)).method_515());
                tableBuilder.pool(robustaCoffeeCherriesPoolBuilder.method_355());
            }

            if (WITHER_SKELETON_ID.equals(id)) {
                // With a chance of 1.0 and a count range of 1.0 to 1.0, each kill that uses this
                // table adds one fragment on top of the usual drops.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f)) // Exactly one roll
                        .method_356(class_219.method_932(1.0f)) // 100% chance for the pool
                        .method_351(class_77.method_411(ModItems.WITHER_SKULL_FRAGMENT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 1.0f)).method_515());
                tableBuilder.pool(poolBuilder.method_355());
            }
        });
    }
}
