/*
 * Provides the screen that takes mouse and keyboard input while the radial menu is open and passes
 * the actions to RadialMenuHandler. Left click selects, either shift key turns the page, and R or
 * escape closes both the menu and the screen.
 */
package net.solvatro.copi.client.gui;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class RadialMenuScreen extends class_437 {
    private final class_310 client;

    public RadialMenuScreen() {
        // Passes an empty title, since the screen only hosts the radial menu.
        super(class_2561.method_43470(""));
        this.client = class_310.method_1551();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Draws the menu after the base screen, so it appears on top.
        RadialMenuHandler.render(context, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Other mouse buttons fall through to the base screen.
        if (button == 0) { // Left click
            RadialMenuHandler.selectOption();
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Left or right shift
        if (keyCode == 340 || keyCode == 344) {
            RadialMenuHandler.nextPage();
            return true;
        }
        // R or escape
        if (keyCode == 82 || keyCode == 256) {
            RadialMenuHandler.closeMenu();
            client.method_1507(null);
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        // Returns false in every case.
        return false;
    }
}
