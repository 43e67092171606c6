// Stand-in for Minecraft's BlockItem (intermediary class_1747): the item form of a block, placing it when used on a block face.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    @Override
    public String getTranslationKey() {
        return block.getTranslationKey();
    }

    @Override
    public class_1269 useOnBlock(class_1657 user, class_1268 hand, class_3965 hit) {
        class_1937 world = user.method_37908();
        class_2338 pos = hit.method_17777();
        if (!world.method_8320(pos).method_26215()) pos = pos.method_10093(hit.method_17780());
        if (!world.method_8320(pos).method_26215()) return class_1269.field_5814;
        class_1799 stack = user.method_5998(hand);
        // This is always the default state here, while the game asks the block for a placement
        // state, so facing follows the player and the clicked face there.
        class_2680 state = block.method_9564();
        world.method_8501(pos, state);
        block.method_9567(world, pos, state, user, stack);
        if (!user.method_31549().field_7477) stack.method_7934(1);
        return class_1269.SUCCESS;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        block.method_9568(stack, world, tooltip, context);
    }
}
