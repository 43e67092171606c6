// Stand-in for Minecraft's SetCountLootFunction (intermediary class_141): sets a stack's count to a drawn number.
package net.minecraft;

public class class_141 extends class_120 {
    private final class_5658 count;

    private class_141(class_5658 count) {
        this.count = count;
    }

    public static class_120.class_121 method_621(class_5658 count) {
        return new class_120.class_121() {
            @Override
            public class_117 method_515() {
                return new class_141(count);
            }
        };
    }

    @Override
    public class_1799 apply(class_1799 stack, class_5819 random) {
        stack.setCount(Math.min(count.nextInt(random), stack.getMaxCount()));
        return stack;
    }
}
