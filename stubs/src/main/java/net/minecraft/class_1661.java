// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): 36 main slots, 4 armour slots (feet first) and the off hand.
package net.minecraft;

import java.util.List;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.ofSize(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.ofSize(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.ofSize(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
    public final class_1657 player;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public class_1799 getMainHandStack() {
        return field_7547.get(selectedSlot);
    }

    public class_1799 method_7372(int slot) {
        return field_7548.get(slot);
    }

    /**
     * Puts the stack into the inventory: first onto matching stacks, then into empty main slots. The passed stack
     * shrinks by what went in; returns whether anything did.
     */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        if (stack.isStackable()) {
            mergeInto(field_7544, stack);
            mergeInto(field_7547, stack);
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.getMaxCount());
                class_1799 placed = stack.method_7972();
                placed.setCount(moved);
                field_7547.set(i, placed);
                stack.method_7934(moved);
            }
        }
        if (stack.method_7947() == before && player.method_31549().field_7477) {
            stack.setCount(0);
            return true;
        }
        return stack.method_7947() < before;
    }

    private static void mergeInto(class_2371<class_1799> slots, class_1799 stack) {
        for (class_1799 slot : slots) {
            if (stack.method_7960()) return;
            if (!slot.method_7960() && class_1799.canCombine(slot, stack) && slot.method_7947() < slot.getMaxCount()) {
                int moved = Math.min(stack.method_7947(), slot.getMaxCount() - slot.method_7947());
                slot.increment(moved);
                stack.method_7934(moved);
            }
        }
    }

    /** How many of the item the player carries in all slots. */
    public int count(class_1792 item) {
        int total = 0;
        for (class_2371<class_1799> list : combined)
            for (class_1799 stack : list)
                if (stack.method_31574(item)) total += stack.method_7947();
        return total;
    }

    /** Every non-empty stack gets its item's inventory tick, armour and off hand included. */
    public void updateItems() {
        for (class_2371<class_1799> list : combined) {
            for (int i = 0; i < list.size(); i++) {
                class_1799 stack = list.get(i);
                if (!stack.method_7960()) stack.method_7909().method_7888(stack, player.method_37908(), player, i, list == field_7547 && i == selectedSlot);
            }
        }
        for (class_2371<class_1799> list : combined) {
            for (int i = 0; i < list.size(); i++) if (list.get(i).method_7960() && list.get(i) != class_1799.field_8037) list.set(i, class_1799.field_8037);
        }
    }

    public void copyFrom(class_1661 other) {
        for (int i = 0; i < combined.size(); i++) {
            class_2371<class_1799> to = combined.get(i), from = other.combined.get(i);
            for (int j = 0; j < to.size(); j++) {
                // An unchanged stack stays the same instance, as the game's client keeps it between slot updates.
                if (!class_1799.areEqual(to.get(j), from.get(j))) to.set(j, from.get(j).method_7972());
            }
        }
        selectedSlot = other.selectedSlot;
    }

    public void clear() {
        combined.forEach(class_2371::clear);
    }

    public List<class_2371<class_1799>> getCombined() {
        return combined;
    }
}
