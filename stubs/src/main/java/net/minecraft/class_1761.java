// Stand-in for Minecraft's ItemGroup (intermediary class_1761): a creative tab whose entries are built from its collector, then Fabric's event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_7914 entryCollector;

    private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.entryCollector = entryCollector;
    }

    /** The group's stacks in order: its own collector's, then those Fabric's modify event adds. */
    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        FabricItemGroupEntries entries = new FabricItemGroupEntries(stacks);
        entryCollector.accept(new class_8128(), entries);
        class_7923.field_44687.getKey(this).ifPresent(key -> ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries));
        return stacks;
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> {
        };

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, iconSupplier, entryCollector);
        }
    }

    /** Collects a group's entries (intermediary class_7914, nested in the game as ItemGroup.EntryCollector). */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** Where a group's entries are added (intermediary class_7704, ItemGroup.Entries). */
    public interface class_7704 {
        void add(class_1799 stack);

        default void method_45421(class_1935 item) {
            add(new class_1799(item));
        }
    }

    /** What the entries are built for (intermediary class_8128, ItemGroup.DisplayContext). */
    public static class class_8128 {
    }
}
