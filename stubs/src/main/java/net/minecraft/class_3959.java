// Stand-in for Minecraft's RaycastContext (intermediary class_3959): a block ray from start to end, and which blocks stop it.
package net.minecraft;

public class class_3959 {
    public final class_243 start;
    public final class_243 end;
    private final class_3960 shapeType;
    private final class_242 fluidHandling;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluidHandling = fluidHandling;
    }

    /** Whether a block in this state stops the ray. */
    public boolean stopsAt(class_2680 state) {
        if (state.isLiquid()) return fluidHandling != class_242.field_1348;
        if (state.method_26215()) return false;
        return shapeType == class_3960.OUTLINE || state.isSolid();
    }

    public enum class_3960 {
        field_17558, OUTLINE;

        public static final class_3960 COLLIDER = field_17558;
    }

    public enum class_242 {
        field_1348, SOURCE_ONLY, ANY
    }
}
