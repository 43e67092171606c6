// Stand-in for Minecraft's MilkBucketItem (intermediary class_1805): drunk over 32 ticks, it clears every status effect.
package net.minecraft;

public class class_1805 extends class_1792 {
    public class_1805(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_29237(user.method_5998(hand), world.method_8608());
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 32;
    }

    @Override
    public class_1799 finishUsing(class_1799 stack, class_1937 world, class_1309 user) {
        // Drinking counts no use statistic and no advancement criterion here, unlike the game.
        if (!world.field_9236) user.clearStatusEffects();
        if (user instanceof class_1657 player && player.method_31549().field_7477) return stack;
        stack.method_7934(1);
        return stack.method_7960() ? new class_1799(class_1802.field_8550) : stack;
    }
}
