// Stand-in for Minecraft's Ingredient (intermediary class_1856): the items that satisfy a recipe or repair slot.
package net.minecraft;

import java.util.List;

public class class_1856 {
    public static final class_1856 EMPTY = new class_1856(List.of());
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(java.util.Arrays.stream(items).map(class_1935::method_8389).toList());
    }

    public boolean test(class_1799 stack) {
        return items.stream().anyMatch(stack::method_31574);
    }

    public List<class_1792> getItems() {
        return items;
    }
}
