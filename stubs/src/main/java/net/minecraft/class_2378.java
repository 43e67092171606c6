// Stand-in for Minecraft's Registry (intermediary class_2378): ids to values and back, in registration order.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final List<T> entries = new ArrayList<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    /**
     * This stub never freezes, so it accepts registrations at any time, whereas the game's
     * registries reject additions once frozen.
     */
    protected void add(class_2960 id, T entry) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id + " in " + key.method_29177());
        }
        byId.put(id, entry);
        ids.put(entry, id);
        entries.add(entry);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public Set<class_2960> getIds() {
        return byId.keySet();
    }

    public Optional<class_5321<T>> getKey(T entry) {
        class_2960 id = ids.get(entry);
        return id == null ? Optional.empty() : Optional.of(class_5321.method_29179(key, id));
    }

    public class_5321<? extends class_2378<T>> getRegistryKey() {
        return key;
    }

    @Override
    public Iterator<T> iterator() {
        return List.copyOf(entries).iterator();
    }
}
