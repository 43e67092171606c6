// Stand-in for Minecraft's MatrixStack (intermediary class_4587): a stack of 2D scale transforms for GUI drawing.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[]{1.0F, 1.0F});
    }

    public void method_22903() {
        float[] top = stack.peek();
        stack.push(new float[]{top[0], top[1]});
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22905(float x, float y, float z) {
        float[] top = stack.peek();
        top[0] *= x;
        top[1] *= y;
    }

    public float scaleX() {
        return stack.peek()[0];
    }

    public float scaleY() {
        return stack.peek()[1];
    }
}
