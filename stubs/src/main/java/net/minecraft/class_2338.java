// Stand-in for Minecraft's BlockPos (intermediary class_2338): an integer block position.
package net.minecraft;

/**
 * Offsets always build a new position, even a zero one, where the game's BlockPos returns itself.
 */
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10062() {
        return this;
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10079(class_2350 direction, int distance) {
        return add(direction.method_10148() * distance, direction.method_10164() * distance, direction.method_10165() * distance);
    }

    public class_2338 add(int x, int y, int z) {
        return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
    }

    public class_243 toCenterPos() {
        return new class_243(method_10263() + 0.5, method_10264() + 0.5, method_10260() + 0.5);
    }
}
