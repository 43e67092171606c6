// Stand-in for Minecraft's RegistryWrapper (intermediary class_7225): a read-only view of a registry's keyed values, and the lookup of such views.
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225<T> {
    Stream<class_5321<T>> streamKeys();

    Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key);

    /** RegistryWrapper.Impl: the view of one whole registry. */
    interface class_7226<T> extends class_7225<T> {
    }

    /** RegistryWrapper.WrapperLookup: the registry views by registry key. */
    interface class_7874 {
        <T> Optional<class_7226<T>> getOptionalWrapper(class_5321<? extends class_2378<? extends T>> registryRef);

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
            return this.<T>getOptionalWrapper(registryRef).orElseThrow(() -> new IllegalStateException("Missing registry: " + registryRef));
        }
    }
}
