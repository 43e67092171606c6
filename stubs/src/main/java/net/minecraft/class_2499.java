// Stand-in for Minecraft's NbtList (intermediary class_2499): an ordered list of NBT elements of one type.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    @Override
    public byte getType() {
        return LIST_TYPE;
    }

    public byte getHeldType() {
        return elements.isEmpty() ? 0 : elements.get(0).getType();
    }

    @Override
    public class_2520 get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    /**
     * Takes elements of any type, unlike the game's NbtList, whose add and set throw
     * UnsupportedOperationException for a type other than the list's.
     */
    @Override
    public void add(int index, class_2520 element) {
        elements.add(index, element);
    }

    @Override
    public class_2520 set(int index, class_2520 element) {
        return elements.set(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        return elements.remove(index);
    }

    public class_2487 method_10602(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) instanceof class_2487 c ? c : new class_2487();
    }

    @Override
    public class_2520 copy() {
        class_2499 copy = new class_2499();
        elements.forEach(e -> copy.add(e.copy()));
        return copy;
    }
}
