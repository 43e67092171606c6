// Stand-in for Fabric API's FabricTagProvider (with Minecraft's TagProvider, intermediary class_2474, folded in): writes each tag configure() builds to data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class FabricTagProvider<T> implements class_2405 {
    protected final FabricDataOutput output;
    private final class_2378<T> registry;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_2960, FabricTagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagProvider(FabricDataOutput output, class_2378<T> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registry = registry;
        this.registriesFuture = registriesFuture;
    }

    /** TagProvider.configure: builds the tags, through getOrCreateTagBuilder. */
    protected abstract void method_10514(class_7225.class_7874 arg);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag.id(), id -> new FabricTagBuilder());
    }

    @Override
    public CompletableFuture<?> run(class_7403 writer) {
        return registriesFuture.thenCompose(lookup -> {
            builders.clear();
            method_10514(lookup);
            // The game's tag folders: "blocks" and "items" for these two registries, the registry's path otherwise.
            String path = registry.getRegistryKey().method_29177().method_12832();
            // Only block and item become plural; Minecraft's tag loader also uses entity_types,
            // fluids and game_events for those registries.
            String directory = "tags/" + (path.equals("block") || path.equals("item") ? path + "s" : path);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            builders.forEach((id, builder) -> {
                JsonObject json = new JsonObject();
                json.add("values", builder.values);
                writes.add(class_2405.writeToPath(writer, json, output.resolveJson("data", directory, id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() {
        return "Tags for " + registry.getRegistryKey().method_29177();
    }

    /**
     * Only add(T) here; Fabric API's builder also adds by key, adds other tags and optional
     * entries, and can set replace.
     */
    public final class FabricTagBuilder {
        private final JsonArray values = new JsonArray();

        private FabricTagBuilder() {
        }

        public FabricTagBuilder add(T element) {
            class_2960 id = registry.getKey(element)
                    .orElseThrow(() -> new IllegalArgumentException("Not in " + registry.getRegistryKey().method_29177() + ": " + element))
                    .method_29177();
            values.add(id.toString());
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7923.field_41175, registriesFuture);
        }
    }

    /**
     * Lacks Fabric API's copy, which fills an item tag from a block tag's entries.
     */
    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7923.field_41178, registriesFuture);
        }
    }
}
