// Stand-in for Fabric API's FabricModelProvider: writes the block states and block and item models the generators make, plus item models for the mod's block items.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public CompletableFuture<?> run(class_7403 writer) {
        Map<class_2248, JsonObject> blockStates = new LinkedHashMap<>();
        Map<class_2960, JsonObject> models = new LinkedHashMap<>();
        BiConsumer<class_2248, JsonObject> blockStateCollector = (block, json) -> {
            if (blockStates.put(block, json) != null) {
                throw new IllegalStateException("Duplicate blockstate definition for " + class_7923.field_41175.method_10221(block));
            }
        };
        BiConsumer<class_2960, JsonObject> modelCollector = (id, json) -> {
            if (models.put(id, json) != null) {
                throw new IllegalStateException("Duplicate model definition for " + id);
            }
        };
        generateBlockStateModels(new class_4910(blockStateCollector, modelCollector));
        generateItemModels(new class_4915(modelCollector));
        // The mod's block items with no model of their own get one whose parent is the block's model.
        for (class_2248 block : class_7923.field_41175) {
            class_1792 item = class_1792.BLOCK_ITEMS.get(block);
            if (item == null || !class_7923.field_41175.method_10221(block).method_12836().equals(output.getModId())) continue;
            class_2960 itemModelId = class_4915.getItemModelId(item);
            if (!models.containsKey(itemModelId)) {
                JsonObject json = new JsonObject();
                json.addProperty("parent", class_4910.getBlockModelId(block).toString());
                models.put(itemModelId, json);
            }
        }
        // Unlike Fabric API with strict validation on, which throws when a block of the mod has no
        // blockstate, nothing here checks for missing blockstates.
        List<CompletableFuture<?>> writes = new ArrayList<>();
        blockStates.forEach((block, json) ->
                writes.add(class_2405.writeToPath(writer, json, output.resolveJson("assets", "blockstates", class_7923.field_41175.method_10221(block)))));
        models.forEach((id, json) -> writes.add(class_2405.writeToPath(writer, json, output.resolveJson("assets", "models", id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
