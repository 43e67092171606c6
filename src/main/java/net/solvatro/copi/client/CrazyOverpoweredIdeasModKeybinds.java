/*
 * Adds a key that toggles the radial menu. The same menu is drawn on the HUD every frame. On each
 * client tick, a press of the key either closes the open menu and clears the screen, or opens it
 * for the main-hand stack and shows RadialMenuScreen.
 */
package net.solvatro.copi.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.solvatro.copi.client.gui.RadialMenuHandler;
import net.solvatro.copi.client.gui.RadialMenuScreen;

public class CrazyOverpoweredIdeasModKeybinds implements ClientModInitializer {


    @Override
    public void onInitializeClient() {

        // Key code 82 is the default binding, and the player can rebind it under the copi
        // category.
        class_304 openRadialMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.copi.open_radial_menu", // This is the name of the key
                class_3675.class_307.field_1668,
                82, // R
                "key.category.copi.copi" // This is the category for the key
        ));

        // Draws the menu through the HUD every frame; RadialMenuHandler decides whether there is
        // anything to draw.
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            RadialMenuHandler.render(context, tickDelta);
        });
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openRadialMenuKey.method_1436()) {
                if (RadialMenuHandler.menuOpen) {
                    RadialMenuHandler.closeMenu();
                    // Passing null clears the current screen, so closing the menu also removes
                    // RadialMenuScreen.
                    client.method_1507(null);
                } else {
                    // Opening needs a player, because the menu is built from the stack in the main
                    // hand.
                    if (client.field_1724 != null) {
                        class_1799 held = client.field_1724.method_6047();
                        RadialMenuHandler.openRadialMenu(held);
                        client.method_1507(new RadialMenuScreen());
                    }
                }
            }
        });
    }
}
