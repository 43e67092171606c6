// Stand-in for Fabric Loader's entrypoints: creates the classes fabric.mod.json lists and runs main, then client.
package net.fabricmc.loader.standin;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FabricLoaderStandIn {
    /** One instance per entrypoint class, shared by every key that lists it, as Fabric does. */
    private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();
    private static boolean initialized;

    private FabricLoaderStandIn() {
    }

    /** The entrypoints listed under {@code key} in fabric.mod.json, created with their no-arg constructors. */
    public static <T> List<T> getEntrypoints(String key, Class<T> type) {
        ClassLoader loader = loader();
        List<T> entrypoints = new ArrayList<>();
        for (String className : ModJson.entrypoints(loader, key)) {
            // Not computeIfAbsent: a class's static init may itself ask for entrypoints.
            Object instance = INSTANCES.get(className);
            if (instance == null) {
                Object created = create(loader, key, className);
                instance = INSTANCES.putIfAbsent(className, created);
                if (instance == null) instance = created;
            }
            if (!type.isInstance(instance)) {
                throw new IllegalStateException("Entrypoint '" + key + "' class " + className + " is not a " + type.getName());
            }
            entrypoints.add(type.cast(instance));
        }
        return entrypoints;
    }

    /** Runs every {@code main} entrypoint's onInitialize, then every {@code client} one's onInitializeClient; once. */
    public static void initialize() {
        synchronized (FabricLoaderStandIn.class) {
            if (initialized) return;
            initialized = true;
        }
        for (ModInitializer initializer : getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        for (ClientModInitializer initializer : getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
    }

    private static ClassLoader loader() {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        return context != null ? context : ClassLoader.getSystemClassLoader();
    }

    private static Object create(ClassLoader loader, String key, String className) {
        try {
            return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint '" + key + "' class " + className, e);
        }
    }
}
