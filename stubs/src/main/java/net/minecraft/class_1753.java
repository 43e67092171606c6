// Stand-in for Minecraft's BowItem (intermediary class_1753): drawn while used, fires an arrow from the inventory when released.
package net.minecraft;

public class class_1753 extends class_1811 {
    public class_1753(class_1793 settings) {
        super(settings);
    }

    /** 0 at rest, 1 after a full 20-tick draw. */
    public static float method_7722(int useTicks) {
        float progress = useTicks / 20.0F;
        progress = (progress * progress + progress * 2.0F) / 3.0F;
        return Math.min(progress, 1.0F);
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 bow = user.method_5998(hand);
        if (!user.method_31549().field_7477 && findArrows(user).method_7960()) return class_1271.method_22431(bow);
        user.method_6019(hand);
        return class_1271.method_22428(bow);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) return;
        float pull = method_7722(method_7881(stack) - remainingUseTicks);
        class_1799 arrows = findArrows(player);
        if (pull < 0.1F || (arrows.method_7960() && !player.method_31549().field_7477)) return;
        if (!world.field_9236) {
            // Unlike Minecraft's BowItem, a full draw never makes the arrow critical here, and no
            // enchantment is applied to it.
            class_1799 arrowStack = arrows.method_7960() ? new class_1799(class_1802.field_8107) : arrows;
            class_1665 arrow = ((class_1744) arrowStack.method_7909()).method_7702(world, arrowStack, player);
            arrow.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, pull * 3.0F, 1.0F);
            stack.method_7956(1, player, p -> p.sendEquipmentBreakStatus(class_1304.MAINHAND));
            world.method_8649(arrow);
        }
        // The pitch is fixed at 1.0 in this stub; the game varies it randomly and raises it with
        // the draw.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F);
        if (!player.method_31549().field_7477) arrows.method_7934(1);
    }

    private static class_1799 findArrows(class_1657 player) {
        if (player.method_6079().method_7909() instanceof class_1744) return player.method_6079();
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_7909() instanceof class_1744) return stack;
        }
        return class_1799.field_8037;
    }
}
