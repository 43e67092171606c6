// Stand-in for Minecraft's MathHelper (intermediary class_3532): the angle and clamp helpers the mod calls.
package net.minecraft;

public class class_3532 {
    public static double method_15338(double degrees) {
        double d = degrees % 360.0;
        if (d >= 180.0) d -= 360.0;
        if (d < -180.0) d += 360.0;
        return d;
    }

    public static float method_15393(float degrees) {
        return (float) method_15338(degrees);
    }

    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
