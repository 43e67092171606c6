/*
 * Registers a HUD callback that, on each frame, checks the stack returned by
 * method_6118(class_1304.field_6169) and, only when its item is ModItems.SCARABARMOUR_HELMET,
 * draws a full-screen overlay texture, then text readouts, a crosshair, rings toward nearby
 * class_1588 entities, and mode labels for the held item or armour. onHudRender is the single
 * entry point and fixes the draw order, so the overlay goes down first and everything after it
 * appears on top. Each text element pushes the matrix stack, scales it, and divides its screen
 * position by that same scale so the text lands at the intended unscaled pixel, then pops the
 * stack. The only state kept between frames is the constant texture identifier.
 */
package net.solvatro.copi.client.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1588;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.solvatro.copi.item.ModArmorMaterials;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.custom.AutoBowItem;
import net.solvatro.copi.item.custom.ModArmorItem;

public class ScarabArmourHudClient implements ClientModInitializer {
    /**
     * Texture identifier under the "copi" namespace; renderScarabarmourHud stretches it over the
     * whole window.
     */
    private static final class_2960 SCARABARMOUR_HUD = new class_2960("copi", "textures/gui/scarabarmour_hud.png");

    @Override
    public void onInitializeClient() {
        // The method reference makes every HUD frame call onHudRender; tickDelta is not used by
        // any render method here.
        HudRenderCallback.EVENT.register(this::onHudRender);
    }

    private void onHudRender(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        // Returning early while client.field_1724 is null lets every render method below
        // dereference it without its own check; when field_1842 is set, the whole HUD is also
        // suppressed.
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        class_1799 helmet = client.field_1724.method_6118(class_1304.field_6169);
        // Reference comparison against the registered item, so no other state of the stack
        // matters.
        if (helmet.method_7909() == ModItems.SCARABARMOUR_HELMET) {
            renderScarabarmourHud(context, client);
            renderDurability(context, client);
            renderYLevel(context, client);
            renderSpeed(context, client);
            renderWorldInfo(context, client);
            renderCustomCrosshair(context, client);
            renderDirectionalArcs(context, client);
            renderCoordinates(context, client);
            renderAutoBowMode(context, client);
            renderScarabarmourBreakoraxMode(context, client);
        }
    }

    private void renderScarabarmourHud(class_332 context, class_310 client) {
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        RenderSystem.enableBlend();
        // Resets the shader tint to opaque white so a colour left over from earlier rendering does
        // not tint the overlay.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Both the drawn size and the texture size are the window size, so the full texture is
        // sampled once and stretched to fill the screen whatever its pixel dimensions.
        context.method_25290(SCARABARMOUR_HUD, 0, 0, 0.0F, 0.0F, screenWidth, screenHeight, screenWidth, screenHeight);
        RenderSystem.disableBlend();
    }

    private void renderDurability(class_332 context, class_310 client) {
        class_1799 heldItem = client.field_1724.method_6047();
        // Only stacks where method_7963 is true are shown; the first number is max minus
        // method_7919, e.g. max 250 with 10 taken gives "Durability: 240/250".
        if (heldItem.method_7963()) {
            int max = heldItem.method_7936();
            int current = max - heldItem.method_7919();
            String durabilityText = "Durability: " + current + "/" + max;
            int color = 0x4800FF;

            float scale = 0.57f;
            int paddingRight = 104;
            // The position is divided by scale because the matrix is scaled before drawing: on a
            // 480 px wide window, (480 - 104) / 0.57 ≈ 659.6, truncated to 659, which scales back
            // to about pixel 375, i.e. 104 px from the right edge.
            float x = (client.method_22683().method_4486() - paddingRight) / scale;
            // The offset is measured up from the bottom edge; on a 240 px tall window the text
            // lands 33 px from the top.
            float y = (client.method_22683().method_4502() - 207) / scale;

            // Push and pop must stay paired; without the pop, this scale would compound into every
            // element drawn after it in the frame.
            context.method_51448().method_22903();
            context.method_51448().method_22905(scale, scale, 1.0f);
            context.method_51433(client.field_1772, durabilityText, (int) x, (int) y, color, false);
            context.method_51448().method_22909();
        }
    }

    private void renderYLevel(class_332 context, class_310 client) {
        float scale = 0.75f;
        int paddingRight = 125;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        // The Y level, speed and world info lines share the 125 px right offset and stack 10 px
        // apart, at 10, 20 and 30 px above the bottom edge.
        float y = (client.method_22683().method_4502() - 10) / scale;
        // The Y value comes from the same class_2338 that renderCoordinates prints, so it matches
        // the middle number there.
        String yLevelText = "Y: " + client.field_1724.method_24515().method_10264();
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, yLevelText, (int) x, (int) y, 0x4800FF, false);
        context.method_51448().method_22909();
    }

    private void renderSpeed(class_332 context, class_310 client) {
        double vx = client.field_1724.method_18798().field_1352;
        double vz = client.field_1724.method_18798().field_1350;
        // horizontal velocity is per tick; 20 ticks per second
        double speed = Math.sqrt(vx * vx + vz * vz) * 20.0;

        // Vertical motion is ignored; a horizontal per-tick motion of (0.2, 0.1) gives sqrt(0.05)
        // * 20 ≈ 4.47, shown as "Speed: 4.47 b/s".
        String speedText = String.format("Speed: %.2f b/s", speed);
        float scale = 0.75f;
        int paddingRight = 125;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        float y = (client.method_22683().method_4502() - 20) / scale;
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, speedText, (int) x, (int) y, 0x4800FF, false);
        context.method_51448().method_22909();
    }

    private void renderWorldInfo(class_332 context, class_310 client) {
        // Maps the namespaced key string to a short label; any other dimension key falls through
        // to "Unknown".
        String dimension = switch (client.field_1724.method_37908().method_27983().method_29177().toString()) {
            case "minecraft:overworld" -> "Overworld";
            case "minecraft:the_nether" -> "Nether";
            case "minecraft:the_end" -> "End";
            default -> "Unknown";
        };
        // Only the path of the key is kept, so the namespace is dropped; an absent key becomes
        // "unknown", which the loop below turns into "Unknown".
        String rawBiome = client.field_1724.method_37908()
                .method_23753(client.field_1724.method_24515())
                .method_40230()
                .map(key -> key.method_29177().method_12832())
                .orElse("unknown");

        // Upper-cases the first letter of each underscore-separated word, so "dark_forest" becomes
        // "Dark Forest " before trim removes the trailing space; empty pieces from doubled
        // underscores are skipped.
        String[] words = rawBiome.split("_");
        StringBuilder capitalized = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                capitalized.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1))
                        .append(" ");
            }
        }
        String biomeName = capitalized.toString().trim();

        String text = "Dim: " + dimension + " | Biome: " + biomeName;

        float scale = 0.75f;
        int paddingRight = 125;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        float y = (client.method_22683().method_4502() - 30) / scale;

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, text, (int) x, (int) y, 0x4800FF, false);
        context.method_51448().method_22909();
    }

    private void renderCustomCrosshair(class_332 context, class_310 client) {
        // The -1 shifts the centre one pixel left; each bar is 1 px thick and spans from centre -
        // 4 to centre + 5 exclusive, which is 9 px.
        int centerX = client.method_22683().method_4486() / 2 - 1;
        int centerY = client.method_22683().method_4502() / 2;
        int length = 4;
        int color = 0xFF4800FF;

        context.method_25294(centerX - length, centerY, centerX + length + 1, centerY + 1, color);
        context.method_25294(centerX, centerY - length, centerX + 1, centerY + length + 1, color);
    }

    private void renderDirectionalArcs(class_332 context, class_310 client) {
        if (client.field_1724 == null || client.field_1724.method_37908() == null) return;

        // Collects entities of type class_1588 whose boxes meet the box from method_5829 grown by
        // 5.0, keeping only those that pass class_1297::method_5805.
        List<class_1588> mobs = client.field_1724.method_37908().method_8390(
                class_1588.class,
                client.field_1724.method_5829().method_1014(5.0),
                class_1297::method_5805);

        class_243 playerPos = client.field_1724.method_19538();
        float playerYaw = client.field_1724.method_36454();
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // place a marker around the crosshair in the direction of each nearby hostile mob
        for (class_1297 mob : mobs) {
            class_243 mobPos = mob.method_19538();

            double dx = mobPos.field_1352 - playerPos.field_1352;
            double dz = mobPos.field_1350 - playerPos.field_1350;
            // atan2 measures from +X toward +Z, and subtracting 90 makes 0 point along +Z: a mob
            // straight along +Z gives 90 - 90 = 0, so with yaw 0 its marker sits directly above
            // the crosshair.
            double angleToMob = Math.toDegrees(Math.atan2(dz, dx)) - 90.0;

            // method_15338 wraps the difference into a single turn, so a yaw that has accumulated
            // past 360 still yields a small relative angle.
            double relativeAngle = class_3532.method_15338(angleToMob - playerYaw);
            double radians = Math.toRadians(relativeAngle);

            float radius = 20.0f;
            int arcX = centerX + (int)(radius * Math.sin(radians));
            // Screen y grows downward, hence the minus: relative 180 gives cos = -1 and a marker
            // 20 px below the centre, while relative 90 gives sin = 1 and a marker 20 px to the
            // right.
            int arcY = centerY - (int)(radius * Math.cos(radians));

            drawArcSegment(context, arcX, arcY, 6, 0xFF4800FF);
        }

        RenderSystem.disableBlend();
    }

    // draws a ring of small squares around (x, y)
    private void drawArcSegment(class_332 context, int x, int y, int radius, int color) {
        // i runs from 0 to 360 inclusive in steps of 5, so 73 squares of 2x2 px are drawn and the
        // last one overlaps the first.
        for (int i = 0; i <= 360; i += 5) {
            double rad = Math.toRadians(i);
            // The int casts truncate toward zero, pulling each point slightly toward the centre.
            int dx = (int)(Math.cos(rad) * radius);
            int dy = (int)(Math.sin(rad) * radius);
            context.method_25294(x + dx, y + dy, x + dx + 2, y + dy + 2, color);
        }
    }

    private void renderCoordinates(class_332 context, class_310 client) {
        class_2338 pos = client.field_1724.method_24515();
        // Prints integer block coordinates, e.g. "XYZ: -12 64 300".
        String coordsText = String.format("XYZ: %d %d %d", pos.method_10263(), pos.method_10264(), pos.method_10260());

        float scale = 0.45f;
        int paddingRight = 37;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        // Shares the 207 px bottom offset with the durability and Breakorax lines, so all three
        // sit at the same height and differ only in x and scale.
        float y = (client.method_22683().method_4502() - 207) / scale;

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, coordsText, (int) x, (int) y, 0x4800FF, false);
        context.method_51448().method_22909();
    }

    private void renderAutoBowMode(class_332 context, class_310 client) {
        class_1799 heldItem = client.field_1724.method_6047();
        // The pattern variable binds only when the main-hand item is an AutoBowItem, and the mode
        // is read from that same stack.
        if (heldItem.method_7909() instanceof AutoBowItem autoBow) {
            AutoBowItem.Mode mode = autoBow.getMode(heldItem);
            String modeText = "Auto Bow Mode: " + mode.getTranslatedName().getString();

            float scale = 0.75f;
            int paddingRight = 410;
            // With a 410 px right offset, the label sits on the speed row's height but far to the
            // left; on windows narrower than 410 px, x is negative and the text starts left of the
            // screen.
            float x = (client.method_22683().method_4486() - paddingRight) / scale;
            float y = (client.method_22683().method_4502() - 20) / scale;

            context.method_51448().method_22903();
            context.method_51448().method_22905(scale, scale, 1.0f);
            context.method_51433(client.field_1772, modeText, (int) x, (int) y, 0x4800FF, false);
            context.method_51448().method_22909();
        }
    }

    private void renderScarabarmourBreakoraxMode(class_332 context, class_310 client) {
        // Reads index 3 of method_7372 directly, not the stack checked in onHudRender; the label
        // is drawn only for a ModArmorItem whose material is PUMOPUMO_METAL and whose type is
        // class_1738.class_8051.field_41934.
        class_1799 helmetStack = client.field_1724.method_31548().method_7372(3);
        if (helmetStack.method_7909() instanceof ModArmorItem modArmor) {
            if (modArmor.method_7686() == ModArmorMaterials.PUMOPUMO_METAL && modArmor.method_48398() == class_1738.class_8051.field_41934) {
                ModArmorItem.Mode mode = ModArmorItem.getMode(helmetStack);
                // Every mode other than BREAKORAX_ON is shown as "Off".
                String modeText = "Breakorax Mode: " + (mode == ModArmorItem.Mode.BREAKORAX_ON ? "On" : "Off");

                float scale = 0.58f;
                int paddingRight = 389;
                float x = (client.method_22683().method_4486() - paddingRight) / scale;
                float y = (client.method_22683().method_4502() - 207) / scale;

                context.method_51448().method_22903();
                context.method_51448().method_22905(scale, scale, 1.0f);
                context.method_51433(client.field_1772, modeText, (int) x, (int) y, 0x4800FF, false);
                context.method_51448().method_22909();
            }
        }
    }
}
