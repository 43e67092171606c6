// Stand-in for Fabric API's FabricDataGenerator: a mod's packs of data providers, run one after another into the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path output, String modId, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = new FabricDataOutput(modId, output);
        this.registriesFuture = registriesFuture;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Runs every provider of every pack, in the order added, and waits for each. */
    public void run(class_7403 writer) {
        // Uses the writer passed in and keeps no cache of written files, unlike the game's
        // DataGenerator.run, which builds that cache and saves it after the providers finish.
        for (Pack pack : packs) {
            for (class_2405 provider : pack.providers) {
                provider.run(writer).join();
            }
        }
    }

    public final class Pack {
        private final List<class_2405> providers = new ArrayList<>();

        private Pack() {
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            return addProvider(out -> factory.create(out, registriesFuture));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
