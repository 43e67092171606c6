// Stand-in for Fabric API's FabricBlockLootTableProvider: runs generate() and writes each block loot table it defined to data/<ns>/loot_tables/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7403;
import net.minecraft.class_7788;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    protected final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> run(class_7403 writer) {
        lootTables.clear();
        method_10379();
        // Unlike Fabric API with strict validation on, nothing here checks that each of the mod's
        // blocks has a table.
        List<CompletableFuture<?>> writes = new ArrayList<>();
        lootTables.forEach((id, table) -> writes.add(class_2405.writeToPath(writer, table, output.resolveJson("data", "loot_tables", id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
