/*
 * Draws a custom client-side overlay on every HUD render. The callback registered at client start
 * runs each frame and first checks that a player exists and that the field_1842 option is off. It
 * then chooses layers from the head-slot item and the active effects. NVG helmets get a
 * full-window texture. The scarab helmet gets its own texture, purple text readouts, a crosshair
 * and mob markers. Certain effect pairs without that helmet get yellow mob markers. The INTERNET
 * effect adds green time, weather, heading and spawn readouts. The only shared state is the two
 * static texture identifiers, and text positions are offsets from the right and bottom edges of
 * the scaled window size.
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
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.ScarabArmourMaterial;
import net.solvatro.copi.item.custom.AutoBowItem;
import net.solvatro.copi.item.custom.ScarabArmorItem;
import net.solvatro.copi.network.ClientSpawnSync;

public class ModHudClient implements ClientModInitializer {
    /**
     * Both textures live in the "copi" namespace and are stretched over the whole window when
     * drawn, so their pixel size does not decide the on-screen size.
     */
    private static final class_2960 SCARABARMOUR_HUD = new class_2960("copi", "textures/gui/scarabarmour_hud.png");
    private static final class_2960 NVG_HUD = new class_2960("copi", "textures/gui/nvg_hud.png");

    @Override
    public void onInitializeClient() {
        // Registered once when the client mod starts; from then on onHudRender runs on every HUD
        // draw.
        HudRenderCallback.EVENT.register(this::onHudRender);
    }

    private void onHudRender(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        // Every render method below reads field_1724 without its own guard, so this check is what
        // keeps them from seeing a null player.
        if (client.field_1724 != null && !client.field_1690.field_1842) {
            class_1799 helmet = client.field_1724.method_6118(class_1304.field_6169);
            boolean hasScarabHelmet = helmet.method_7909() == ModItems.SCARABARMOUR_HELMET;
            boolean hasNVGHelmet = helmet.method_7909() == ModItems.NVG_HELMET;
            boolean hasNVGCombatHelmet = helmet.method_7909() == ModItems.NVG_COMBAT_HELMET;
            // Effects count only in pairs, CONVERTED with ATOMBOTS or UCSS with BRAIN_CHIPPED;
            // having just one effect of a pair does not enable the markers.
            boolean hasConvertedOrUCSSEffect = (client.field_1724.method_6059(ModEffects.CONVERTED) && client.field_1724.method_6059(ModEffects.ATOMBOTS)) || (client.field_1724.method_6059(ModEffects.UCSS) && client.field_1724.method_6059(ModEffects.BRAIN_CHIPPED));

            // The three helmet flags compare one item, so at most one is true and the NVG and
            // scarab textures are never drawn together.
            if (hasNVGHelmet || hasNVGCombatHelmet) {
                renderNVGHud(context, client);
            }

            // The texture is drawn first so the readouts, crosshair and mode lines that follow
            // appear on top of it.
            if (hasScarabHelmet) {
                renderScarabarmourHud(context, client);
                renderDurability(context, client);
                renderYLevel(context, client);
                renderSpeed(context, client);
                renderWorldInfo(context, client);
                renderCustomCrosshair(context, client);
                renderCoordinates(context, client);
                renderAutoBowMode(context, client);
                renderScarabarmourBreakoraxMode(context, client);
            }

            if (hasScarabHelmet || hasConvertedOrUCSSEffect) {
                // The scarab helmet wins: if both the helmet and an effect pair are present the
                // markers stay purple, and they turn yellow only for the effect-only case.
                int arcColor = (hasConvertedOrUCSSEffect && !hasScarabHelmet) ? 0xFFFFD000 : 0xFF4800FF;
                renderDirectionalArcs(context, client, arcColor);
            }

            // This block does not depend on the helmet, so these green readouts can appear
            // alongside either overlay or with none.
            if (client.field_1724.method_6059(ModEffects.INTERNET)) {
                renderInGameTime(context, client);
                renderWeatherInfo(context, client);
                renderCompassHeading(context, client);
                renderDistanceFromSpawn(context, client);
            }
        }
    }

    private void renderScarabarmourHud(class_332 context, class_310 client) {
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        // Blending lets the texture's transparent areas show the world through. The shader colour
        // is reset to white so an earlier tint is not applied, and blending is switched off
        // afterwards so later draws are unaffected.
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        context.method_25290(SCARABARMOUR_HUD, 0, 0, 0, 0, screenWidth, screenHeight, screenWidth, screenHeight);
        RenderSystem.disableBlend();
    }

    private void renderNVGHud(class_332 context, class_310 client) {
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        context.method_25290(NVG_HUD, 0, 0, 0, 0, screenWidth, screenHeight, screenWidth, screenHeight);
        RenderSystem.disableBlend();
    }

    private void renderDurability(class_332 context, class_310 client) {
        class_1799 heldItem = client.field_1724.method_6047();
        if (heldItem.method_7963()) {
            int max = heldItem.method_7936();
            // Remaining durability is the maximum minus the method_7919 value; with a maximum of
            // 250 and a value of 40 the text reads "Durability: 210/250".
            int current = max - heldItem.method_7919();
            String durabilityText = "Durability: " + current + "/" + max;

            float scale = 0.57f;
            int paddingRight = 104;
            // The position is divided by the scale because the text is drawn after scaling by
            // 0.57. With a window width of 427 the target is 323, stored as 566 after the cast,
            // which lands back near 322 on screen.
            float x = (client.method_22683().method_4486() - paddingRight) / scale;
            float y = (client.method_22683().method_4502() - 207) / scale;

            context.method_51448().method_22903();
            context.method_51448().method_22905(scale, scale, 1.0f);
            context.method_51433(client.field_1772, durabilityText, (int) x, (int) y, 0x4800FF, false);
            context.method_51448().method_22909();
        }
    }

    private void renderYLevel(class_332 context, class_310 client) {
        float scale = 0.75f;
        int paddingRight = 125;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        float y = (client.method_22683().method_4502() - 10) / scale;
        String yLevelText = "Y: " + client.field_1724.method_24515().method_10264();

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, yLevelText, (int) x, (int) y, 0x4800FF, false);
        context.method_51448().method_22909();
    }

    private void renderSpeed(class_332 context, class_310 client) {
        double vx = client.field_1724.method_18798().field_1352;
        double vz = client.field_1724.method_18798().field_1350;
        // Only horizontal velocity counts, so falling or jumping does not raise the reading. The
        // per-tick value is multiplied by 20 ticks per second, so 0.1 per tick shows "Speed: 2.00
        // b/s".
        double speed = Math.sqrt(vx * vx + vz * vz) * 20.0;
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
        // Only the three listed dimension identifiers get names; any other dimension shows
        // "Unknown".
        String dimensionName = switch (client.field_1724.method_37908().method_27983().method_29177().toString()) {
            case "minecraft:overworld" -> "Overworld";
            case "minecraft:the_nether" -> "Nether";
            case "minecraft:the_end" -> "End";
            default -> "Unknown";
        };

        // The path of the biome identifier is taken without its namespace, and "unknown" is used
        // when the optional key is empty.
        String rawBiome = client.field_1724.method_37908().method_23753(client.field_1724.method_24515())
                .method_40230()
                .map(key -> key.method_29177().method_12832())
                .orElse("unknown");

        // Splits on underscores and capitalises each word, so "dark_forest" becomes "Dark Forest".
        // Empty pieces from doubled underscores are skipped, and trim removes the trailing space.
        String[] words = rawBiome.split("_");
        StringBuilder capitalized = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                capitalized.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(" ");
            }
        }
        String biomeName = capitalized.toString().trim();

        String text = "Dim: " + dimensionName + " | Biome: " + biomeName;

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
        // Both bars are one pixel thick and 2*length+1 long, so each is 9 pixels. With a width of
        // 427, centerX is 212 and the horizontal bar spans 208 up to 217 exclusive, crossing the
        // vertical bar at (212, centerY).
        int centerX = client.method_22683().method_4486() / 2 - 1;
        int centerY = client.method_22683().method_4502() / 2 - 1;
        int length = 4;
        int color = 0xFF4800FF;

        context.method_25294(centerX - length, centerY, centerX + length + 1, centerY + 1, color);
        context.method_25294(centerX, centerY - length, centerX + 1, centerY + length + 1, color);
    }

    private void renderDirectionalArcs(class_332 context, class_310 client, int color) {
        // Repeats the caller's null check so the method stays usable on its own.
        if (client.field_1724 == null || client.field_1724.method_37908() == null) return;

        // Gathers class_1588 entities within the player's box grown by 5.0 on every axis, keeping
        // those for which method_5805 is true.
        List<class_1588> mobs = client.field_1724.method_37908().method_8390(
                class_1588.class,
                client.field_1724.method_5829().method_1014(5.0),
                e -> e.method_5805()
        );

        class_243 playerPos = client.field_1724.method_19538();
        float playerYaw = client.field_1724.method_36454();

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        for (class_1297 mob : mobs) {
            class_243 mobPos = mob.method_19538();
            double dx = mobPos.field_1352 - playerPos.field_1352;
            double dz = mobPos.field_1350 - playerPos.field_1350;
            // atan2 measures from +X toward +Z, and subtracting 90 moves zero onto +Z, the same
            // zero as the yaw. A mob straight at +Z gives 90 - 90 = 0, so a player with yaw 0 sees
            // it at relative angle 0.
            double angleToMob = Math.toDegrees(Math.atan2(dz, dx)) - 90.0;
            double relativeAngle = class_3532.method_15338(angleToMob - playerYaw);

            double radians = Math.toRadians(relativeAngle);
            float radius = 20.0f;
            // Relative angle 0 puts the marker 20 pixels above the centre and 90 puts it to the
            // right. A mob at +X with yaw 0 gives -90, so arcX is centerX - 20, on the left,
            // matching a player who faces +Z.
            int arcX = centerX + (int)(radius * Math.sin(radians));
            int arcY = centerY - (int)(radius * Math.cos(radians));

            // Each mob gets a ring of radius 6 around its point on the 20-pixel circle; the colour
            // comes from the caller.
            drawArcSegment(context, arcX, arcY, 6, color);
        }

        RenderSystem.disableBlend();
    }

    private void drawArcSegment(class_332 context, int x, int y, int radius, int color) {
        // Steps from 0 to 360 inclusive in 5-degree steps, 73 squares of 2 by 2 pixels, so the
        // first and last squares overlap and form a full dotted ring. The int casts round offsets
        // toward zero.
        for (int i = 0; i <= 360; i += 5) {
            double rad = Math.toRadians(i);
            int dx = (int) (Math.cos(rad) * radius);
            int dy = (int) (Math.sin(rad) * radius);
            context.method_25294(x + dx, y + dy, x + dx + 2, y + dy + 2, color);
        }
    }

    private void renderCoordinates(class_332 context, class_310 client) {
        class_2338 pos = client.field_1724.method_24515();
        // Uses whole block coordinates from method_24515, so the values are integers rather than
        // the exact position.
        String coordsText = String.format("XYZ: %d %d %d", pos.method_10263(), pos.method_10264(), pos.method_10260());

        float scale = 0.3f;
        int paddingRight = 37;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        float y = (client.method_22683().method_4502() - 207) / scale;

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, coordsText, (int) x, (int) y, 0x4800FF, false);
        context.method_51448().method_22909();
    }

    private void renderAutoBowMode(class_332 context, class_310 client) {
        class_1799 heldItem = client.field_1724.method_6047();
        // Draws only when the item from method_6047 is an AutoBowItem; the mode is read from that
        // stack, so each bow stack shows its own mode.
        if (heldItem.method_7909() instanceof AutoBowItem autoBow) {
            AutoBowItem.Mode mode = autoBow.getMode(heldItem);
            String modeText = "Auto Bow Mode: " + mode.getTranslatedName().getString();

            float scale = 0.75f;
            int paddingRight = 410;
            float x = (client.method_22683().method_4486() - paddingRight) / scale;
            float y = (client.method_22683().method_4502() - 20) / scale;

            context.method_51448().method_22903();
            context.method_51448().method_22905(scale, scale, 1.0f);
            context.method_51433(client.field_1772, modeText, (int) x, (int) y, 0x4800FF, false);
            context.method_51448().method_22909();
        }
    }

    private void renderScarabarmourBreakoraxMode(class_332 context, class_310 client) {
        // Reads slot 3 from method_31548, which is looked up separately from the head-slot stack
        // checked in onHudRender.
        class_1799 helmetStack = client.field_1724.method_31548().method_7372(3);
        if (helmetStack.method_7909() instanceof ScarabArmorItem scarabArmor) {
            // Both conditions must hold: the armour must use the PUMOPUMO_METAL material and
            // field_41934 as its type, or nothing is drawn.
            if (scarabArmor.method_7686() != ScarabArmourMaterial.PUMOPUMO_METAL || scarabArmor.method_48398() != class_1738.class_8051.field_41934) return;

            ScarabArmorItem.Mode mode = ScarabArmorItem.getMode(helmetStack);
            // Every mode other than BREAKORAX_ON shows "Off".
            String modeText = "Breakorax Mode: " + (mode == ScarabArmorItem.Mode.BREAKORAX_ON ? "On" : "Off");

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

    private void renderInGameTime(class_332 context, class_310 client) {
        assert client.field_1687 != null;
        // Day tick 0 corresponds to 06:00
        long timeOfDay = client.field_1687.method_8532() % 24000;
        // Each 1000 ticks is one hour. Tick 13500 gives hour 13 + 6 = 19 and minutes 500 * 60 /
        // 1000 = 30, so "19:30", and tick 18000 wraps to "00:00".
        int hours = (int) ((timeOfDay / 1000L + 6L) % 24L);
        int minutes = (int) ((timeOfDay % 1000L) * 60L / 1000L);

        String timeText = String.format("Time: %02d:%02d", hours, minutes);

        float scale = 1.0f;
        int paddingRight = 410;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        float y = (client.method_22683().method_4502() - 40) / scale;

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, timeText, (int) x, (int) y, 0x39FF14, false);
        context.method_51448().method_22909();
    }

    private void renderWeatherInfo(class_332 context, class_310 client) {
        if (client.field_1687 == null || client.field_1724 == null) return;

        String weatherText;
        // The method_8546 check comes first, so when both checks are true the text reads
        // Thunderstorm rather than Rain.
        if (client.field_1687.method_8546()) {
            weatherText = "Weather: Thunderstorm";
        } else if (client.field_1687.method_8419()) {
            weatherText = "Weather: Rain";
        } else {
            weatherText = "Weather: Clear";
        }

        // Shows the raw float from method_8712 for the biome at the player's block, to two
        // decimals.
        float temperature = client.field_1687.method_23753(client.field_1724.method_24515()).comp_349().method_8712();
        String tempText = String.format("Temp: %.2f", temperature);

        String displayText = weatherText + " | " + tempText;

        float scale = 1.0f;
        int paddingRight = 410;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        float y = (client.method_22683().method_4502() - 50) / scale;

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, displayText, (int) x, (int) y, 0x39FF14, false);
        context.method_51448().method_22909();
    }

    private void renderCompassHeading(class_332 context, class_310 client) {
        if (client.field_1724 == null) return;

        // A float yaw selects the degree overload of getCompassDirection, not the radian one
        // below.
        float yaw = class_3532.method_15393(client.field_1724.method_36454());
        String direction = getCompassDirection(yaw);
        String headingText = "Heading: " + direction;

        float scale = 1.0f;
        int paddingRight = 410;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        float y = (client.method_22683().method_4502() - 60) / scale;

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, headingText, (int) x, (int) y, 0x39FF14, false);
        context.method_51448().method_22909();
    }

    /**
     * Overloaded by argument type: float calls with game yaw in degrees land here, while double
     * calls in radians use the other version. Yaw 0 becomes 180, which falls in the "S" sector.
     */
    private String getCompassDirection(float yaw) {
        // The game's yaw faces south (+Z) at 0, so 180 turns it into a compass bearing. Java's float %
        // keeps the sign of the dividend, so 360 is added as well: -90 (facing east) becomes 90, which
        // is "E". Each sector is 45 degrees, and N is centred on 0.
        yaw = (yaw + 180 + 360) % 360;
        // The N sector straddles 0, so it needs an "or" of two ranges instead of a single
        // interval.
        if (yaw >= 337.5 || yaw < 22.5) return "N";
        if (yaw >= 22.5 && yaw < 67.5) return "NE";
        if (yaw >= 67.5 && yaw < 112.5) return "E";
        if (yaw >= 112.5 && yaw < 157.5) return "SE";
        if (yaw >= 157.5 && yaw < 202.5) return "S";
        if (yaw >= 202.5 && yaw < 247.5) return "SW";
        if (yaw >= 247.5 && yaw < 292.5) return "W";
        return "NW";
    }

    private void renderDistanceFromSpawn(class_332 context, class_310 client) {
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        // The spawn from ClientSpawnSync is preferred, and the value from method_43126 on the
        // client world is used only when that returns null.
        class_2338 spawn = ClientSpawnSync.getSyncedSpawn();
        if (spawn == null) {
            assert client.field_1687 != null;
            spawn = client.field_1687.method_43126();
        }
        class_2338 current = client.field_1724.method_24515();

        int dx = current.method_10263() - spawn.method_10263();
        int dy = current.method_10264() - spawn.method_10264();
        int dz = current.method_10260() - spawn.method_10260();
        // Each difference is cast to double before squaring, so coordinates in the millions do not
        // overflow int. Differences of 3, 0 and 4 give "5.0 B".
        double distance = Math.sqrt((double) dx * dx + (double) dy * dy + (double) dz * dz);

        // Angle from spawn to the player, counter-clockwise from east (north is -Z)
        double headingRad = Math.atan2(-dz, dx);
        // atan2 returns values in (-π, π], and the shift puts the angle in [0, 2π) for the sector
        // lookup. A player 10 blocks north of spawn (dz = -10) gives π/2, which is "N".
        if (headingRad < 0) headingRad += 2 * Math.PI;
        // headingRad is a double, so this call selects the radian overload rather than the
        // yaw-based one.
        String direction = getCompassDirection(headingRad);

        String headingText = String.format("H: %s", direction);
        String spawnText = String.format("SL: %d %d %d", spawn.method_10263(), spawn.method_10264(), spawn.method_10260());
        String distanceText = String.format("%.1f B", distance);
        String currentText = String.format("CL: %d %d %d", current.method_10263(), current.method_10264(), current.method_10260());

        float scale = 1.0f;
        int paddingRight = 410;
        float x = (client.method_22683().method_4486() - paddingRight) / scale;
        // Unlike the other readouts, this block is anchored 10 pixels from the top. Its four lines
        // are 10 pixels apart and pass true as the last draw argument where the others pass false.
        float y = 10f / scale;

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51433(client.field_1772, spawnText, (int) x, (int) y, 0x39FF14, true);
        context.method_51433(client.field_1772, distanceText, (int) x, (int) (y + 10), 0x39FF14, true);
        context.method_51433(client.field_1772, headingText, (int) x, (int) (y + 20), 0x39FF14, true);
        context.method_51433(client.field_1772, currentText, (int) x, (int) (y + 30), 0x39FF14, true);
        context.method_51448().method_22909();
    }

    private String getCompassDirection(double radians) {
        // The order runs counter-clockwise from east in 45-degree steps, matching the atan2(-dz,
        // dx) angle the caller computes.
        String[] directions = {"E", "NE", "N", "NW", "W", "SW", "S", "SE"};
        // Rounds to the nearest eighth of a turn, and the remainder by 8 maps values just under
        // 2π, which round to 8, back to index 0, "E".
        int index = (int) Math.round(radians / (Math.PI / 4)) % 8;
        return directions[index];
    }
}
