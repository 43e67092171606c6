// Stand-in for Minecraft's Box (intermediary class_238): an axis-aligned box with containment, growth and ray tests.
package net.minecraft;

import java.util.Optional;

/**
 * Bounds, half-open containment, growth and overlap follow the game's Box; only the segment test
 * differs.
 */
public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public class_238(class_2338 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
    }

    public boolean method_1006(class_243 v) {
        return v.field_1352 >= minX && v.field_1352 < maxX && v.field_1351 >= minY && v.field_1351 < maxY && v.field_1350 >= minZ && v.field_1350 < maxZ;
    }

    public class_238 method_1014(double d) {
        return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
    }

    public class_238 method_18804(class_243 v) {
        return new class_238(minX + Math.min(0, v.field_1352), minY + Math.min(0, v.field_1351), minZ + Math.min(0, v.field_1350),
                maxX + Math.max(0, v.field_1352), maxY + Math.max(0, v.field_1351), maxZ + Math.max(0, v.field_1350));
    }

    public class_238 offset(double x, double y, double z) {
        return new class_238(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** The first point where the segment from {@code from} to {@code to} enters this box (slab test). */
    public Optional<class_243> method_992(class_243 from, class_243 to) {
        // A segment that starts inside the box gives its start point here, since enter stays 0,
        // while the game's Box.raycast finds no face crossed and gives empty.
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double[] start = {from.field_1352, from.field_1351, from.field_1350};
        double[] dir = {to.field_1352 - from.field_1352, to.field_1351 - from.field_1351, to.field_1350 - from.field_1350};
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(dir[axis]) < 1.0E-9) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) return Optional.empty();
            } else {
                double t1 = (min[axis] - start[axis]) / dir[axis];
                double t2 = (max[axis] - start[axis]) / dir[axis];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
                if (enter > exit) return Optional.empty();
            }
        }
        return Optional.of(new class_243(start[0] + dir[0] * enter, start[1] + dir[1] * enter, start[2] + dir[2] * enter));
    }

    @Override
    public String toString() {
        return "AABB[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
