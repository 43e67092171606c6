// Stand-in for Minecraft's LootFunction (intermediary class_117): changes a stack a loot entry produced.
package net.minecraft;

public interface class_117 {
    class_1799 apply(class_1799 stack, class_5819 random);

    interface class_118 {
        class_117 method_515();
    }
}
