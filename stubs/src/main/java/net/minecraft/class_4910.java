// Stand-in for Minecraft's BlockStateModelGenerator (intermediary class_4910): makes block models and the block-state files that use them.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.BiConsumer;

public class class_4910 {
    private final BiConsumer<class_2248, JsonObject> blockStateCollector;
    private final BiConsumer<class_2960, JsonObject> modelCollector;

    public class_4910(BiConsumer<class_2248, JsonObject> blockStateCollector, BiConsumer<class_2960, JsonObject> modelCollector) {
        this.blockStateCollector = blockStateCollector;
        this.modelCollector = modelCollector;
    }

    /** A cube_all model textured <ns>:block/<path>, and a block state with that one model as its single variant. */
    public void method_25641(class_2248 block) {
        class_2960 modelId = getBlockModelId(block);
        class_4943.CUBE_ALL.upload(modelId, Map.of("all", modelId), modelCollector);
        JsonObject variant = new JsonObject();
        variant.addProperty("model", modelId.toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);
        blockStateCollector.accept(block, blockState);
    }

    public static class_2960 getBlockModelId(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return new class_2960(id.method_12836(), "block/" + id.method_12832());
    }
}
