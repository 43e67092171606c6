// Stand-in for Minecraft's ServerPlayerInteractionManager (intermediary class_3225): what a player's item uses, block uses and block breaking do on the server.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) {
        this.player = player;
    }

    /** Uses the held item: cooldowns and Fabric's callback come first; the stack the use returns goes back in the hand. */
    public class_1269 interactItem(class_1268 hand) {
        class_1937 world = player.method_37908();
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960() || player.method_7357().isCoolingDown(stack.method_7909())) return class_1269.PASS;
        class_1271<class_1799> callback = UseItemCallback.EVENT.invoker().interact(player, world, hand);
        if (callback.getResult() != class_1269.PASS) return callback.getResult();
        int count = stack.method_7947();
        int damage = stack.method_7919();
        class_1271<class_1799> result = stack.use(world, player, hand);
        class_1799 after = result.getValue();
        if (after != stack || after.method_7947() != count || after.method_7919() != damage) {
            player.method_6122(hand, after.method_7960() ? class_1799.field_8037 : after);
        }
        if (!player.method_6115() && player.method_5998(hand).method_7960()) player.method_6122(hand, class_1799.field_8037);
        return result.getResult();
    }

    /** Uses the held item on a block face: Fabric's callback first, then the item's own block use. */
    public class_1269 interactBlock(class_1268 hand, class_3965 hit) {
        class_1937 world = player.method_37908();
        class_1269 callback = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (callback != class_1269.PASS) return callback;
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960()) return class_1269.PASS;
        class_1269 result = stack.method_7909().useOnBlock(player, hand, hit);
        if (stack.method_7960()) player.method_6122(hand, class_1799.field_8037);
        return result;
    }

    /** Breaks a block as the player: it drops its loot unless the player is in creative mode. */
    public boolean tryBreakBlock(class_2338 pos) {
        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215() || (state.method_26214(world, pos) < 0 && !player.isCreative())) return false;
        return world.breakBlock(pos, !player.isCreative());
    }
}
