// Stand-in for Minecraft's Block (intermediary class_2248): a block type with its default state, hooks and loot-table drops.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        this.defaultState = new class_2680(this);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
    }

    public void method_9568(class_1799 stack, @Nullable class_1922 world, List<class_2561> tooltip, class_1836 options) {
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.AIR);
    }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public class_2960 getLootTableId() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return new class_2960(id.method_12836(), "blocks/" + id.method_12832());
    }

    /** What breaking the block drops: its loot table rolled with the world's random. */
    public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, @Nullable class_2586 blockEntity) {
        // Only the world's random goes into the roll and pos and blockEntity are ignored, whereas
        // the game builds a loot context with the position, tool and block entity, so
        // tool-dependent drops are not applied here.
        return world.method_8503().getLootManager().getLootTable(state.method_26204().getLootTableId()).generateLoot(world.field_9229);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
