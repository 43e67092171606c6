// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item with a count and NBT, its damage kept under "Damage".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    @Nullable
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.AIR || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public void increment(int amount) {
        count += amount;
    }

    public int getMaxCount() {
        return method_7909().getMaxCount();
    }

    public boolean isStackable() {
        return getMaxCount() > 1 && !method_7963();
    }

    public int method_7936() {
        return method_7909().getMaxDamage();
    }

    public boolean method_7963() {
        return !method_7960() && method_7909().getMaxDamage() > 0;
    }

    public boolean method_7986() {
        return method_7963() && method_7919() > 0;
    }

    public int method_7919() {
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    /** Takes durability from a damageable stack; on breaking it calls back, shrinks the stack by one and resets the damage. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236 || (entity instanceof class_1657 player && player.method_31549().field_7477)) return;
        if (!method_7963()) return;
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public boolean method_7985() {
        return !method_7960() && nbt != null && !nbt.getKeys().isEmpty();
    }

    @Nullable
    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public void method_7980(@Nullable class_2487 nbt) {
        this.nbt = nbt;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        if (nbt != null) copy.nbt = nbt.method_10553();
        return copy;
    }

    public int method_7935() {
        return method_7909().method_7881(this);
    }

    public class_1271<class_1799> use(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    public void postHit(class_1309 target, class_1657 attacker) {
        method_7909().method_7873(this, target, attacker);
    }

    public class_2487 method_7953(class_2487 out) {
        class_2960 id = class_7923.field_41178.method_10221(method_7909());
        out.method_10582("id", id.toString());
        // Count is written as an int here; the game writes it as a byte.
        out.method_10569("Count", method_7947());
        if (nbt != null) out.method_10566("tag", nbt.method_10553());
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(in.method_10558("id")));
        class_1799 stack = new class_1799(item, in.method_10550("Count"));
        if (in.method_10545("tag")) stack.nbt = in.getCompound("tag").method_10553();
        return stack;
    }

    public class_5250 getName() {
        // No custom name from the display NBT is read here; the game shows one when it is set.
        return method_7909().getName(this);
    }

    /** The tooltip as the game builds it: the name, then the item's own lines. */
    public List<class_2561> getTooltip(@Nullable class_1937 world, class_1836 context) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(getName().method_27692(method_7909().getRarity().formatting));
        // The game's tooltip goes on with enchantments, attribute modifiers and, for advanced
        // tooltips, durability and the item id; this one ends after the item's own lines.
        method_7909().method_7851(this, world, lines, context);
        return lines;
    }

    public static boolean areEqual(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.method_7947() == b.method_7947() && java.util.Objects.equals(a.nbt, b.nbt);
    }

    public static boolean canCombine(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && java.util.Objects.equals(a.nbt, b.nbt);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
