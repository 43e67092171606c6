// Stand-in for Fabric API's data generation run (FabricDataGenHelper): starts the mods, then runs every "fabric-datagen" entrypoint's providers into an output folder.
package net.fabricmc.fabric.impl.datagen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.standin.FabricLoaderStandIn;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7877;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class FabricDataGenHelper {
    private FabricDataGenHelper() {
    }

    /** {@code FabricDataGenHelper <output folder>}: the mods' main entrypoints register their content, then data generation runs. */
    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("Usage: FabricDataGenHelper <output folder>");
            System.exit(2);
        }
        for (ModInitializer initializer : FabricLoaderStandIn.getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        Path output = Path.of(args[0]).toAbsolutePath().normalize();
        List<Path> files = run(output);
        System.out.println("Data generation wrote " + files.size() + " files under " + output);
    }

    /**
     * Every entrypoint's buildRegistry goes into one registry builder, whose registries all providers see; then each
     * entrypoint adds its packs and they run. Returns the files written, in order. Unchanged files are left untouched.
     */
    public static List<Path> run(Path output) throws IOException {
        List<DataGeneratorEntrypoint> entrypoints = FabricLoaderStandIn.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        class_7877 registryBuilder = new class_7877();
        for (DataGeneratorEntrypoint entrypoint : entrypoints) {
            entrypoint.buildRegistry(registryBuilder);
        }
        CompletableFuture<class_7225.class_7874> registries = CompletableFuture.completedFuture(registryBuilder.createWrapperLookup());
        List<Path> written = Collections.synchronizedList(new ArrayList<>());
        class_7403 writer = (path, data) -> {
            if (!Files.exists(path) || !Arrays.equals(Files.readAllBytes(path), data)) {
                Files.createDirectories(path.getParent());
                Files.write(path, data);
            }
            written.add(path);
        };
        for (DataGeneratorEntrypoint entrypoint : entrypoints) {
            FabricDataGenerator generator = new FabricDataGenerator(output, modIdOf(entrypoint), registries);
            entrypoint.onInitializeDataGenerator(generator);
            generator.run(writer);
        }
        return List.copyOf(written);
    }

    /** The id of the mod whose fabric.mod.json lists this entrypoint under "fabric-datagen". */
    private static String modIdOf(DataGeneratorEntrypoint entrypoint) throws IOException {
        String className = entrypoint.getClass().getName();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                JsonObject lists = mod.getAsJsonObject("entrypoints");
                if (lists == null || !lists.has("fabric-datagen")) continue;
                for (JsonElement entry : lists.getAsJsonArray("fabric-datagen")) {
                    String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                    if (name.equals(className)) return mod.get("id").getAsString();
                }
            }
        }
        throw new IllegalStateException("No fabric.mod.json lists the fabric-datagen entrypoint " + className);
    }
}
