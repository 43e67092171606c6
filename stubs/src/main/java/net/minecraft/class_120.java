// Stand-in for Minecraft's ConditionalLootFunction (intermediary class_120): the base of loot functions built by builders.
package net.minecraft;

public abstract class class_120 implements class_117 {
    public abstract static class class_121 implements class_117.class_118 {
    }
}
