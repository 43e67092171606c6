// Stand-in for Minecraft's DataTracker (intermediary class_2945): an entity's tracked values, which must be started before use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class class_2945 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<Integer, Object> entries = new HashMap<>();

    /**
     * Ignores entityClass and numbers from one global counter, unlike the game, which numbers each
     * class after its superclass's ids.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>(NEXT_ID.getAndIncrement(), handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (entries.containsKey(key.id())) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
        entries.put(key.id(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key.id())) throw new IllegalArgumentException("Could not find data entry for " + key.id());
        return (T) entries.get(key.id());
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!entries.containsKey(key.id())) throw new IllegalArgumentException("Could not find data entry for " + key.id());
        entries.put(key.id(), value);
    }
}
