// Stand-in for Minecraft's LootManager (intermediary class_60): the loot tables of blocks and entities, built once through Fabric's MODIFY event.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

public class class_60 {
    private final Map<class_2960, class_52> tables = new HashMap<>();

    /** The vanilla tables: a block drops itself (leaves and fluids drop nothing here), a mob drops nothing; then mods modify them. */
    public void load() {
        Map<class_2960, class_52.class_53> builders = new HashMap<>();
        for (class_2248 block : class_7923.field_41175) {
            class_52.class_53 builder = new class_52.class_53();
            class_1792 item = block.method_8389();
            boolean dropsItself = item != class_1802.AIR && block != class_2246.ACACIA_LEAVES && !block.method_9564().isLiquid();
            if (dropsItself) builder.pool(class_55.method_347().method_351(class_77.method_411(item)).method_355());
            builders.put(block.getLootTableId(), builder);
        }
        for (class_1299<?> type : class_7923.field_41177) {
            if (type.getSpawnGroup() != class_1311.field_17715) builders.put(type.getLootTableId(), new class_52.class_53());
        }
        builders.forEach((id, builder) -> {
            LootTableEvents.MODIFY.invoker().modifyLootTable(class_3300.INSTANCE, this, id, builder, LootTableSource.VANILLA);
            tables.put(id, builder.method_338());
        });
    }

    public class_52 getLootTable(class_2960 id) {
        return tables.getOrDefault(id, class_52.EMPTY);
    }
}
