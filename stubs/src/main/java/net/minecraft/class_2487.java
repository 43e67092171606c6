// Stand-in for Minecraft's NbtCompound (intermediary class_2487): named NBT values with typed getters that default when absent.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    /**
     * Keeps insertion order, whereas the game's NbtCompound uses a HashMap with no set order.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    @Override
    public byte getType() {
        return COMPOUND_TYPE;
    }

    public Set<String> getKeys() {
        return entries.keySet();
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public class_2520 get(String key) {
        return entries.get(key);
    }

    public void method_10551(String key) {
        entries.remove(key);
    }

    public void method_10569(String key, int value) {
        entries.put(key, new Value(INT_TYPE, value));
    }

    public void method_10549(String key, double value) {
        entries.put(key, new Value(DOUBLE_TYPE, value));
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, new Value(BYTE_TYPE, value ? (byte) 1 : (byte) 0));
    }

    public void method_10582(String key, String value) {
        entries.put(key, new Value(STRING_TYPE, value));
    }

    private Object value(String key) {
        return entries.get(key) instanceof Value v ? v.value() : null;
    }

    public int method_10550(String key) {
        return value(key) instanceof Number n ? n.intValue() : 0;
    }

    public double method_10574(String key) {
        return value(key) instanceof Number n ? n.doubleValue() : 0.0;
    }

    public boolean method_10577(String key) {
        return value(key) instanceof Number n && n.byteValue() != 0;
    }

    public String method_10558(String key) {
        return value(key) instanceof String s ? s : "";
    }

    public class_2487 getCompound(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.getHeldType() == type)) return list;
        return new class_2499();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.copy()));
        return copy;
    }

    @Override
    public class_2520 copy() {
        return method_10553();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && other.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
