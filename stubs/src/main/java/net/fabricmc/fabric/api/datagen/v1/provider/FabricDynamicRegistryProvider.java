// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes the dynamic registry entries configure() adds to data/<ns>/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2874;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public CompletableFuture<?> run(class_7403 writer) {
        return registriesFuture.thenCompose(registries -> {
            Entries entries = new Entries(output.getModId());
            configure(registries, entries);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            entries.values.forEach((key, value) -> writes.add(class_2405.writeToPath(writer, toJson(key, value),
                    output.resolveJson("data", key.getRegistry().method_12832(), key.method_29177()))));
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    /** The entry as its registry's JSON; dimension types are the one dynamic registry the stand-in host knows. */
    private static JsonObject toJson(class_5321<?> key, Object value) {
        if (value instanceof class_2874 dimensionType) {
            return dimensionType.toJson();
        }
        throw new IllegalStateException("No JSON form for the entries of registry " + key.getRegistry() + ": " + key.method_29177());
    }

    public static final class Entries {
        private final String modId;
        private final Map<class_5321<?>, Object> values = new LinkedHashMap<>();

        private Entries(String modId) {
            this.modId = modId;
        }

        /** Adds every entry of the registry in the mod's namespace. */
        public <T> List<class_6880<T>> addAll(class_7225.class_7226<T> registry) {
            return registry.streamKeys()
                    .filter(key -> key.method_29177().method_12836().equals(modId))
                    .map(key -> add(key, registry.getOptional(key).orElseThrow().comp_349()))
                    .toList();
        }

        /**
         * Private here, unlike Fabric API's Entries, whose add for a key and value is public so
         * configure can add entries it builds itself.
         */
        private <T> class_6880<T> add(class_5321<T> key, T value) {
            values.put(key, value);
            return class_6880.of(key, value);
        }
    }
}
