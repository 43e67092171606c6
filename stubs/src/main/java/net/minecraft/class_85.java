// Stand-in for Minecraft's LeafEntry (intermediary class_85): a loot entry that produces stacks itself.
package net.minecraft;

public abstract class class_85 implements class_79 {
    public abstract static class class_86 implements class_79.class_80 {
    }
}
