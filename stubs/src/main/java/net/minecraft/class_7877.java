// Stand-in for Minecraft's RegistryBuilder (intermediary class_7877): collects registry bootstraps and runs them into a lookup of the registered values.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_7877 {
    private final List<Bootstrap<?>> bootstraps = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryRef, class_7882<T> bootstrapFunction) {
        bootstraps.add(new Bootstrap<>(registryRef, bootstrapFunction));
        return this;
    }

    /** Runs every bootstrap, in the order added, and returns the registries they filled. */
    public class_7225.class_7874 createWrapperLookup() {
        // Only registries that some bootstrap filled are ever found here, while the game's
        // createWrapperLookup also takes a base registry manager and serves that manager's
        // registries too.
        Map<class_5321<?>, Wrapper<?>> wrappers = new LinkedHashMap<>();
        for (Bootstrap<?> bootstrap : bootstraps) {
            bootstrap.runInto(wrappers);
        }
        return new class_7225.class_7874() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Optional<class_7225.class_7226<T>> getOptionalWrapper(class_5321<? extends class_2378<? extends T>> registryRef) {
                return Optional.ofNullable((class_7225.class_7226<T>) wrappers.get(registryRef));
            }
        };
    }

    /** RegistryBuilder.BootstrapFunction: registers a registry's values. */
    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> registerable);
    }

    private record Bootstrap<T>(class_5321<? extends class_2378<T>> registryRef, class_7882<T> function) {
        @SuppressWarnings("unchecked")
        void runInto(Map<class_5321<?>, Wrapper<?>> wrappers) {
            Wrapper<T> wrapper = (Wrapper<T>) wrappers.computeIfAbsent(registryRef, k -> new Wrapper<>());
            function.run(wrapper::register);
        }
    }

    private record Wrapper<T>(Map<class_5321<T>, T> values) implements class_7225.class_7226<T> {
        Wrapper() {
            this(new LinkedHashMap<>());
        }

        class_6880.class_6883<T> register(class_5321<T> key, T value) {
            if (values.putIfAbsent(key, value) != null) {
                throw new IllegalStateException("Duplicate registration for " + key);
            }
            return new class_6880.class_6883<>(key, value);
        }

        @Override
        public Stream<class_5321<T>> streamKeys() {
            return values.keySet().stream();
        }

        @Override
        public Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key) {
            return Optional.ofNullable(values.get(key)).map(value -> new class_6880.class_6883<>(key, value));
        }
    }
}
