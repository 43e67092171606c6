// Stand-in for Minecraft's ModelPredicateProviderRegistry (intermediary class_5272): the model predicates registered for each item by id, which item models read to pick their overrides.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_6395>> ITEM_SPECIFIC = new HashMap<>();

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, key -> new LinkedHashMap<>()).put(id, provider);
    }

    /** The predicate registered for the item under the id, or null. */
    @Nullable
    public static class_6395 get(class_1792 item, class_2960 id) {
        return ITEM_SPECIFIC.getOrDefault(item, Map.of()).get(id);
    }
}
