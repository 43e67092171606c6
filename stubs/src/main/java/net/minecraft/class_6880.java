// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a registry value together with its key.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    static <T> class_6880<T> of(class_5321<T> key, T value) {
        return new class_6883<>(key, value);
    }

    /** A registered value with its key. */
    record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {
        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }
    }
}
