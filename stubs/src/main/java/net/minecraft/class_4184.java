// Stand-in for Minecraft's Camera (intermediary class_4184): where a frame is seen from (the focused entity's eyes, or 4 blocks behind them in third person) and the projection of points onto the window (70 degree vertical field of view).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_4184 {
    public static final double THIRD_PERSON_DISTANCE = 4.0;
    public static final double FOV_DEGREES = 70.0;
    private static final double NEAR = 0.05;
    private class_243 pos = class_243.field_1353;
    private class_243 forward = new class_243(0, 0, 1);
    private class_243 right = new class_243(-1, 0, 0);
    private class_243 up = new class_243(0, 1, 0);

    /** Looks along the entity's view from its eyes, moved back along the view in third person. */
    public void update(class_1297 focused, boolean thirdPerson, float tickDelta) {
        forward = focused.method_5828(tickDelta);
        double yaw = Math.toRadians(focused.method_36454());
        right = new class_243(-Math.cos(yaw), 0, -Math.sin(yaw));
        up = right.method_1036(forward).method_1029();
        class_243 eye = focused.method_5836(tickDelta);
        pos = thirdPerson ? eye.method_1020(forward.method_1021(THIRD_PERSON_DISTANCE)) : eye;
    }

    public class_243 getPos() {
        return pos;
    }

    /**
     * The window pixel {x, y} and the depth along the view of a point given relative to the camera's position,
     * or null when the point is not in front of the camera.
     */
    @Nullable
    public double[] project(double dx, double dy, double dz, int width, int height) {
        double depth = dx * forward.field_1352 + dy * forward.field_1351 + dz * forward.field_1350;
        if (depth < NEAR) return null;
        double x = dx * right.field_1352 + dy * right.field_1351 + dz * right.field_1350;
        double y = dx * up.field_1352 + dy * up.field_1351 + dz * up.field_1350;
        double focal = height / 2.0 / Math.tan(Math.toRadians(FOV_DEGREES / 2.0));
        return new double[]{width / 2.0 + x / depth * focal, height / 2.0 - y / depth * focal, depth};
    }
}
