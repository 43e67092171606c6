// Stand-in for Minecraft's LootPoolEntry (intermediary class_79): one thing a loot pool can give.
package net.minecraft;

public interface class_79 {
    class_1799 generate(class_5819 random);

    interface class_80 {
        class_79 build();
    }
}
