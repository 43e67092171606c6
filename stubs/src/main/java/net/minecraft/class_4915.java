// Stand-in for Minecraft's ItemModelGenerator (intermediary class_4915): makes item models textured with the item's own texture.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<class_2960, JsonObject> writer;

    public class_4915(BiConsumer<class_2960, JsonObject> writer) {
        this.writer = writer;
    }

    /** Model <ns>:item/<path> on {@code model}, with layer0 the texture <ns>:item/<path>. */
    public void method_25733(class_1792 item, class_4942 model) {
        class_2960 modelId = getItemModelId(item);
        model.upload(modelId, Map.of("layer0", modelId), writer);
    }

    public static class_2960 getItemModelId(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return new class_2960(id.method_12836(), "item/" + id.method_12832());
    }
}
