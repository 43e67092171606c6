// Stand-in for Minecraft's MatrixStack (intermediary class_4587): a stack of position matrices (scale, translate, rotate), for GUI drawing and for placing entities and their parts in the world.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    /** Moves the origin by the offset, measured in the current space. */
    public void method_22904(double x, double y, double z) {
        stack.peek().translate((float) x, (float) y, (float) z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** The current position matrix: from the current space to the outermost one. */
    public Matrix4f peek() {
        return stack.peek();
    }

    public float scaleX() {
        return new Vector3f(1, 0, 0).mulDirection(stack.peek()).length();
    }

    public float scaleY() {
        return new Vector3f(0, 1, 0).mulDirection(stack.peek()).length();
    }

    /** The point (x, y, z) of the current space in the outermost one. */
    public double[] transform(double x, double y, double z) {
        Vector3f p = stack.peek().transformPosition(new Vector3f((float) x, (float) y, (float) z));
        return new double[]{p.x, p.y, p.z};
    }
}
