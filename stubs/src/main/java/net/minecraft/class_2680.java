// Stand-in for Minecraft's BlockState (intermediary class_2680): a block's state; the blocks here have one state each.
package net.minecraft;

public class class_2680 extends class_4970.class_4971 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    @Override
    public class_2248 method_26204() {
        return block;
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(block) + "}";
    }
}
