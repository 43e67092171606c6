// Stand-in for Minecraft's Screen (intermediary class_437): a GUI screen taking input while open; escape closes it.
package net.minecraft;

public abstract class class_437 implements class_364, class_4068 {
    protected class_437(class_2561 title) {
    }

    public static boolean method_25442() {
        return class_3675.isKeyPressed(class_3675.GLFW_KEY_LEFT_SHIFT) || class_3675.isKeyPressed(class_3675.GLFW_KEY_RIGHT_SHIFT);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            class_310.method_1551().method_1507(null);
            return true;
        }
        return false;
    }

    public boolean method_25421() {
        return true;
    }
}
