/*
 * Keeps client-side radial and grid menus as four parallel static lists indexed by page, draws the
 * current page and turns a click on a hovered label into a network send or a page change. The
 * static block builds four fixed pages. openRadialMenu first drops any earlier temporary page,
 * then appends at most one new page for the held stack. render and selectOption repeat the same
 * layout arithmetic and hit tests from the same window sizes and cursor reading. Page moves share
 * currentPage, lastNonTempPage and a pageHistory stack that openRadialMenu empties, and every
 * click that sends something also calls closeMenu.
 */
package net.solvatro.copi.client.gui;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.custom.AutoBowItem;
import net.solvatro.copi.item.custom.DaishoItem;
import net.solvatro.copi.item.custom.KatanaItem;
import net.solvatro.copi.item.custom.SuckerItem;
import net.solvatro.copi.item.custom.WakizashiItem;
import net.solvatro.copi.network.COPIModNetworking;

/**
 * All state and methods are static, so one menu state is shared by every caller in the client.
 */
public class RadialMenuHandler {
    /**
     * Checked first by render and selectOption; set by openRadialMenu and, within this class,
     * cleared only through closeMenu.
     */
    public static boolean menuOpen = false;
    /**
     * Fetched once at class load from class_310.method_1551 and reused for window sizes, cursor
     * reads, drawing and the field_1724 checks.
     */
    private static final class_310 client = class_310.method_1551();
    /**
     * Translation keys of the pages. Index i here, in optionsPages, packetPages and pageColors
     * describes the same page, so every add and remove must touch all four lists together, as
     * removePageByName does. Other code finds the shop, metos and creation pages through indexOf
     * on these keys.
     */
    private static final List<String> pageNames = new ArrayList<>();
    /**
     * Option keys per page; a key's list position decides both where it is drawn and which
     * packetPages entry it uses.
     */
    private static final List<List<String>> optionsPages = new ArrayList<>();
    /**
     * Each inner list must be as long as the matching options list, since selectOption reads
     * packets.get(i) for the hovered index i.
     */
    private static final List<List<class_2960>> packetPages = new ArrayList<>(); // Packet sent per option, per page
    /**
     * Heading colour per page, passed unchanged to the header draw call in render.
     */
    private static final List<Integer> pageColors = new ArrayList<>();
    /**
     * Pages to return to through a back option; pushed when entering shop or creation and emptied
     * on every openRadialMenu.
     */
    private static final Stack<Integer> pageHistory = new Stack<>();
    /**
     * Index of the page shown and clicked. After a temporary page is removed it can point past the
     * end of the lists, but menuOpen is false by then, so render and selectOption return before
     * reading it.
     */
    private static int currentPage = 0;
    /**
     * Page that openRadialMenu restores when the held stack gets no page of its own; set by
     * nextPage and by page moves in selectOption, which can leave it on shop or creation.
     */
    private static int lastNonTempPage = 0;
    /**
     * Marker id for options that navigate instead of sending; selectOption never sends it.
     */
    private static final class_2960 NO_PACKET = new class_2960("copi", "no_packet");

    static {
        // Page 0: Brain Chip Menu
        pageNames.add("radial.copi.page.brain_chip");
        // Six options; index 3, the shop entry, is turned by selectOption into a move to the shop
        // page rather than a send.
        List<String> brainChipOptions = List.of(
                "radial.copi.detonate",
                "radial.copi.brain_chip_hack",
                "radial.copi.brain_chip_internet",
                "radial.copi.shop",
                "radial.copi.brain_chip_teleport_gear_to_player",
                "radial.copi.brain_chip_invisible_gear");
        // Matched by position to brainChipOptions, so NO_PACKET sits at index 3 opposite the shop
        // entry.
        List<class_2960> brainChipPackets = List.of(
                COPIModNetworking.DETONATE_PACKET,
                COPIModNetworking.BRAIN_CHIP_HACK_PACKET,
                COPIModNetworking.BRAIN_CHIP_INTERNET_PACKET,
                NO_PACKET,
                COPIModNetworking.BRAIN_CHIP_TELEPORT_GEAR_TO_PLAYER,
                COPIModNetworking.BRAIN_CHIP_INVISIBLE_GEAR);
        // Added in the same order as pageNames, so this page is index 0 in every list;
        // selectOption tests currentPage == 0 by number for the shop link.
        optionsPages.add(brainChipOptions);
        packetPages.add(brainChipPackets);
        pageColors.add(0x4800FF); // Violet

        // Page 1: Metos
        pageNames.add("radial.copi.page.metos");
        // Eleven options; the last, creation, opens the grid page instead of sending, so its
        // packet slot is NO_PACKET.
        List<String> metosOptions = List.of(
                "radial.copi.convert",
                "radial.copi.heart_stop",
                "radial.copi.energize",
                "radial.copi.burnout",
                "radial.copi.freeze",
                "radial.copi.blind",
                "radial.copi.move",
                "radial.copi.teleport",
                "radial.copi.fast_fly",
                "radial.copi.super_fast_fly",
                "radial.copi.creation");
        List<class_2960> metosPackets = List.of(
                COPIModNetworking.CONVERT_PACKET,
                COPIModNetworking.HEART_STOP_PACKET,
                COPIModNetworking.ENERGIZE_PACKET,
                COPIModNetworking.BURNOUT_PACKET,
                COPIModNetworking.FREEZE_PACKET,
                COPIModNetworking.BLIND_PACKET,
                COPIModNetworking.MOVE_PACKET,
                COPIModNetworking.TELEPORT_PACKET,
                COPIModNetworking.FAST_FLY_PACKET,
                COPIModNetworking.SUPER_FAST_FLY_PACKET,
                NO_PACKET);
        // Page 1; together with page 0 it is one of the only two pages nextPage can land on.
        optionsPages.add(metosOptions);
        packetPages.add(metosPackets);
        pageColors.add(0xFFFF00); // Yellow

        // Page 2: Shop
        pageNames.add("radial.copi.page.shop");
        // Index 0 is the back entry; indices 1 to 14 map to items through getItemForShopOption.
        List<String> shopOptions = List.of(
                "radial.copi.shop.back",
                "radial.copi.shop.apple",
                "radial.copi.shop.iron_sword",
                "radial.copi.shop.iron_pickaxe",
                "radial.copi.shop.iron_axe",
                "radial.copi.shop.iron_shovel",
                "radial.copi.shop.iron_hoe",
                "radial.copi.shop.bone",
                "radial.copi.shop.torch",
                "radial.copi.shop.seed",
                "radial.copi.shop.bow",
                "radial.copi.shop.bucket",
                "radial.copi.shop.arrow",
                "radial.copi.shop.planks",
                "radial.copi.shop.iron_armour");
        List<class_2960> shopPackets = new ArrayList<>();
        shopPackets.add(NO_PACKET); // back
        // One purchase id per non-back option brings the list to 15 entries like shopOptions; the
        // chosen item travels in the buffer, not in the id.
        for (int i = 1; i < shopOptions.size(); i++) {
            shopPackets.add(COPIModNetworking.BRAIN_CHIP_SHOP_PURCHASE);
        }
        // Page 2; later code finds it through indexOf on its key rather than by number.
        optionsPages.add(shopOptions);
        packetPages.add(shopPackets);
        pageColors.add(0x00FF00); // Green

        // Page 3: Creation (Metos Creation as a 4-column grid)
        pageNames.add("radial.copi.page.creation");
        // 42 keys, which render lays out four per row: 11 rows, with only indices 40 and 41 on the
        // last row.
        List<String> creationOptions = List.of(
                "radial.copi.creation.back", // 0
                "radial.copi.creation.oak_wood", // 1
                "radial.copi.creation.cobblestone", // 2
                "radial.copi.creation.sand", // 3
                "radial.copi.creation.dirt", // 4
                "radial.copi.creation.grass_block", // 5
                "radial.copi.creation.obsidian", // 6
                "radial.copi.creation.bedrock", // 7
                "radial.copi.creation.pumopumo_metal_block", // 8
                "radial.copi.creation.nether_quartz", // 9
                "radial.copi.creation.coal", // 10
                "radial.copi.creation.iron", // 11
                "radial.copi.creation.redstone", // 12
                "radial.copi.creation.lapis_lazuli", // 13
                "radial.copi.creation.gold", // 14
                "radial.copi.creation.diamond", // 15
                "radial.copi.creation.emerald", // 16
                "radial.copi.creation.netherite", // 17
                "radial.copi.creation.pumopumo_metal", // 18
                "radial.copi.creation.steak", // 19
                "radial.copi.creation.bone", // 20
                "radial.copi.creation.wheat", // 21
                "radial.copi.creation.clay", // 22
                "radial.copi.creation.flint", // 23
                "radial.copi.creation.string", // 24
                "radial.copi.creation.leather", // 25
                "radial.copi.creation.gunpowder", // 26
                "radial.copi.creation.amethyst", // 27
                "radial.copi.creation.ender_pearl", // 28
                "radial.copi.creation.slimeball", // 29
                "radial.copi.creation.blaze_rod", // 30
                "radial.copi.creation.ghast_tear", // 31
                "radial.copi.creation.nether_star", // 32
                "radial.copi.creation.auto_bow", // 33
                "radial.copi.creation.scarabarmour_helmet", // 34
                "radial.copi.creation.scarabarmour_chestplate", // 35
                "radial.copi.creation.scarabarmour_leggings", // 36
                "radial.copi.creation.scarabarmour_boots", // 37
                "radial.copi.creation.breakorax_gloves", // 38
                "radial.copi.creation.katana", // 39
                "radial.copi.creation.wakizashi", // 40
                "radial.copi.creation.daisho" // 41
        );
        List<class_2960> creationPackets = new ArrayList<>();
        creationPackets.add(NO_PACKET); // back
        // Same scheme as the shop: one shared creation id for indices 1 to 41, with the chosen
        // item or block sent as the payload.
        for (int i = 1; i < creationOptions.size(); i++) {
            creationPackets.add(COPIModNetworking.METOS_CREATION_PACKET);
        }
        // Page 3, the last fixed page; temporary pages are appended after it, at index 4.
        optionsPages.add(creationOptions);
        packetPages.add(creationPackets);
        pageColors.add(0xFFFF00); // Yellow
    }

    /**
     * Builds the page set for the held stack so that its temporary page, if any, is last and shown
     * first. Example: with an AutoBowItem the lists grow from 4 to 5 entries and currentPage
     * becomes 4. The stack must not be null, since method_7909 is called on it.
     */
    public static void openRadialMenu(class_1799 stack) {
        menuOpen = true;
        // Always clear the page history when the menu is opened
        pageHistory.clear();

        // Remove auto_bow, sucker and daisho pages if they exist
        removePageByName("radial.copi.page.auto_bow");
        // Each call removes at most one page. Temporary pages always sit after the four fixed
        // ones, so removing them never shifts pages 0 to 3.
        removePageByName("radial.copi.page.sucker");
        removePageByName("radial.copi.page.daisho");

        // Only one branch runs, so at most one temporary page exists at a time; AutoBowItem is
        // tested first and wins over the later checks.
        if (stack.method_7909() instanceof AutoBowItem) {
            List<String> modeOptions = new ArrayList<>();
            List<class_2960> modePackets = new ArrayList<>();
            // Adds one option per Mode constant in declaration order, keyed as mode.copi plus the
            // lower-cased name; selectOption reverses this by upper-casing the suffix.
            for (AutoBowItem.Mode mode : AutoBowItem.Mode.values()) {
                modeOptions.add("mode.copi." + mode.name().toLowerCase());
                modePackets.add(COPIModNetworking.AUTO_BOW_MODE_SWITCH);
            }
            // The two action entries follow the modes and carry their own packet ids at the same
            // positions.
            modeOptions.add("mode.copi.remote_detonate");
            modePackets.add(COPIModNetworking.REMOTE_DETONATE_PACKET);
            modeOptions.add("mode.copi.homing_toggle");
            modePackets.add(COPIModNetworking.HOMING_TOGGLE_PACKET);

            pageNames.add("radial.copi.page.auto_bow");
            optionsPages.add(modeOptions);
            packetPages.add(modePackets);
            pageColors.add(0x00BFFF); // cyan
            // The new page was just appended, so size minus one selects it.
            currentPage = pageNames.size() - 1;
        } else if (stack.method_7909() instanceof SuckerItem) {
            // Seven fixed options: four size modes under SUCKER_MODE_SWITCH, then three behaviours
            // under SUCKER_BEHAVIOR_SWITCH. selectOption picks the packet by key prefix, not from
            // this list.
            List<String> suckerOptions = new ArrayList<>();
            List<class_2960> suckerPackets = new ArrayList<>();

            suckerOptions.add("mode.copi.sucker_mode_16");
            suckerPackets.add(COPIModNetworking.SUCKER_MODE_SWITCH);
            suckerOptions.add("mode.copi.sucker_mode_32");
            suckerPackets.add(COPIModNetworking.SUCKER_MODE_SWITCH);
            suckerOptions.add("mode.copi.sucker_mode_64");
            suckerPackets.add(COPIModNetworking.SUCKER_MODE_SWITCH);
            suckerOptions.add("mode.copi.sucker_mode_horizontal");
            suckerPackets.add(COPIModNetworking.SUCKER_MODE_SWITCH);

            suckerOptions.add("mode.copi.sucker_behavior_spit");
            suckerPackets.add(COPIModNetworking.SUCKER_BEHAVIOR_SWITCH);

            suckerOptions.add("mode.copi.sucker_behavior_destroy");
            suckerPackets.add(COPIModNetworking.SUCKER_BEHAVIOR_SWITCH);

            suckerOptions.add("mode.copi.sucker_behavior_keep");
            suckerPackets.add(COPIModNetworking.SUCKER_BEHAVIOR_SWITCH);

            pageNames.add("radial.copi.page.sucker");
            optionsPages.add(suckerOptions);
            packetPages.add(suckerPackets);
            pageColors.add(0x00BFFF); // cyan
            currentPage = pageNames.size() - 1;
        } else if (isDaishoItem(stack)) {
            // Reached for a DaishoItem or for a katana or wakizashi carrying FromDaisho; each of
            // the three gets two transform options naming the other two forms.
            List<String> daishoOptions = new ArrayList<>();
            List<class_2960> daishoPackets = new ArrayList<>();

            if (stack.method_7909() instanceof DaishoItem) {
                daishoOptions.add("mode.copi.daisho_to_katana");
                daishoPackets.add(COPIModNetworking.DAISHO_TRANSFORM_PACKET);

                daishoOptions.add("mode.copi.daisho_to_wakizashi");
                daishoPackets.add(COPIModNetworking.DAISHO_TRANSFORM_PACKET);
            } else if (stack.method_7909() instanceof KatanaItem) {
                daishoOptions.add("mode.copi.katana_to_daisho");
                daishoPackets.add(COPIModNetworking.DAISHO_TRANSFORM_PACKET);

                daishoOptions.add("mode.copi.katana_to_wakizashi");
                daishoPackets.add(COPIModNetworking.DAISHO_TRANSFORM_PACKET);
            } else if (stack.method_7909() instanceof WakizashiItem) {
                daishoOptions.add("mode.copi.wakizashi_to_daisho");
                daishoPackets.add(COPIModNetworking.DAISHO_TRANSFORM_PACKET);

                daishoOptions.add("mode.copi.wakizashi_to_katana");
                daishoPackets.add(COPIModNetworking.DAISHO_TRANSFORM_PACKET);
            }

            pageNames.add("radial.copi.page.daisho");
            optionsPages.add(daishoOptions);
            packetPages.add(daishoPackets);
            pageColors.add(0xFF0000); // Red
            currentPage = pageNames.size() - 1;
        } else {
            // If not auto_bow or sucker or daisho, set to last non-temp
            // page(brainchip/metos/shop)
            currentPage = lastNonTempPage;
        }
    }

    /**
     * True for a DaishoItem, or for a KatanaItem or WakizashiItem whose tag has FromDaisho set; a
     * katana or wakizashi without the flag gives false and gets no page.
     */
    private static boolean isDaishoItem(class_1799 stack) {
        // Check if the item itself is a DaishoItem
        if (stack.method_7909() instanceof DaishoItem) {
            return true;
        }

        // Check if the item has the FromDaisho NBT tag
        if (stack.method_7985()) {
            class_2487 nbt = stack.method_7969();
            return nbt != null && nbt.method_10577("FromDaisho") &&
                    (stack.method_7909() instanceof KatanaItem || stack.method_7909() instanceof WakizashiItem);
        }

        return false;
    }

    /**
     * Only clears the flag; each caller in selectOption also calls method_1507 with null itself.
     */
    public static void closeMenu() {
        menuOpen = false;
    }

    /**
     * Steps forward with wrap-around, skipping temporary pages plus shop and creation, so only
     * pages 0 and 1 can be reached. Example with five pages and currentPage 1: page 2 (shop) and
     * page 3 (creation) are skipped, 4 is temporary, and 0 is taken. If the loop gets back to the
     * start index without a match, currentPage ends where it began.
     */
    public static void nextPage() {
        int start = currentPage;
        do {
            // The four fixed pages are never removed, so pageNames is never empty and the modulo
            // never divides by zero.
            currentPage = (currentPage + 1) % pageNames.size();
            String name = pageNames.get(currentPage);
            // Only allow permanent pages (not autobow/sucker/daisho/shop/creation)
            if (!name.equals("radial.copi.page.auto_bow") && !name.equals("radial.copi.page.sucker")
                    && !name.equals("radial.copi.page.daisho")
                    && !name.equals("radial.copi.page.shop") && !name.equals("radial.copi.page.creation")) {
                // Records the page so a later openRadialMenu for a stack without its own page
                // returns here.
                lastNonTempPage = currentPage;
                break;
            }
        } while (currentPage != start);
    }

    /**
     * Draws the current page each frame while the menu is open: a 4-column grid for the creation
     * page and a circle for every other page. It keeps no state of its own; selectOption repeats
     * the same layout to decide what was clicked.
     */
    public static void render(class_332 drawContext, float tickDelta) {
        // Returns while closed or while field_1724 is null, before any page list is read.
        if (!menuOpen || client.field_1724 == null)
            return;
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        // Rescales the cursor reading by the ratio of the two window widths so it is in the same
        // units as centerX. Example: a reading of 960 with method_4480 at 1920 and screenWidth 480
        // gives 240, the centre.
        double mouseX = client.field_1729.method_1603() * screenWidth / (double) client.method_22683().method_4480();
        double mouseY = client.field_1729.method_1604() * screenHeight / (double) client.method_22683().method_4507();

        List<String> options = optionsPages.get(currentPage);
        int headingColor = pageColors.get(currentPage);
        String pageName = pageNames.get(currentPage);

        if (pageName.equals("radial.copi.page.creation")) {
            // Header
            drawContext.method_27534(client.field_1772, class_2561.method_43471(pageName), centerX, 20,
                    headingColor);
            // Grid layout
            int columns = 4;
            int optionWidth = 100;
            int optionHeight = 20;
            // Centre x of column 0: the grid spans 400 units centred on centerX, so with centerX
            // 240 this gives 90 and the columns sit at 90, 190, 290 and 390.
            int startX = centerX - (columns * optionWidth) / 2 + optionWidth / 2;
            int startY = 50;

            for (int i = 0; i < options.size(); i++) {
                String option = options.get(i);
                // Row-major order: index 9 lands in column 1 of row 2, at y 50 + 2 * 20 = 90.
                int col = i % columns;
                int row = i / columns;

                int optionX = startX + col * optionWidth;
                int optionY = startY + row * optionHeight;

                // Cells are 100 by 20, centred on the option point, with inclusive edges, so a
                // cursor exactly on a shared edge highlights both neighbours.
                boolean hovered = mouseX >= optionX - optionWidth / 2 && mouseX <= optionX + optionWidth / 2
                        && mouseY >= optionY - optionHeight / 2 && mouseY <= optionY + optionHeight / 2;

                int color = hovered ? 0xFF0000FF : 0xFFFFFFFF; // Hovered = bright blue, normal = white
                drawContext.method_27534(client.field_1772, class_2561.method_43471(option), optionX, optionY,
                        color);
            }
            return;
        }
        // Default to circular layout for all other pages
        int baseRadius = 60;
        // Adds 10 per option, capped at 40 extra: 2 options give 80, and 4 or more give 100.
        int radius = baseRadius + Math.min(40, options.size() * 10);

        // Header
        drawContext.method_27534(client.field_1772, class_2561.method_43471(pageName), centerX,
                centerY - radius - 30, headingColor);

        int optionCount = options.size();
        // Math.max keeps the step finite for a page with no options; the loop then draws nothing.
        double angleStep = 2 * Math.PI / Math.max(optionCount, 1);

        for (int i = 0; i < optionCount; i++) {
            String option = options.get(i);
            // Starting a quarter turn back puts option 0 at (centerX, centerY - radius). Example
            // with 6 options and radius 100: option 1 is at -30 degrees, 86.6 across and -50 down
            // from the centre.
            double angle = angleStep * i - Math.PI / 2;

            // The int cast truncates toward zero, so 86.6 becomes 86.
            int optionX = centerX + (int) (radius * Math.cos(angle));
            int optionY = centerY + (int) (radius * Math.sin(angle));

            // Hover means strictly within 20 units of the label point; labels closer than 40 apart
            // can both light up, and selectOption then acts on the lower index.
            boolean hovered = Math.hypot(mouseX - optionX, mouseY - optionY) < 20;

            int color = hovered ? 0xFF0000FF : 0xFFFFFFFF; // Hovered = bright blue, normal = white
            drawContext.method_27534(client.field_1772, class_2561.method_43471(option), optionX, optionY,
                    color);
        }
    }

    /**
     * Acts on the hovered option of the current page; a click on empty space does nothing.
     * Depending on the page and option it sends a packet and closes, moves to another page, or
     * goes back through pageHistory.
     */
    public static void selectOption() {
        if (!menuOpen || client.field_1724 == null)
            return;

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        // Both lists are read with the same index, which relies on every page's options and
        // packets having equal length.
        List<String> options = optionsPages.get(currentPage);
        List<class_2960> packets = packetPages.get(currentPage);
        String pageName = pageNames.get(currentPage);

        double mouseX = client.field_1729.method_1603() * screenWidth / (double) client.method_22683().method_4480();
        double mouseY = client.field_1729.method_1604() * screenHeight / (double) client.method_22683().method_4507();

        // This grid geometry must match render's; changing one without the other makes clicks miss
        // the highlighted cell.
        if (pageName.equals("radial.copi.page.creation")) {
            int columns = 4;
            int optionWidth = 100;
            int optionHeight = 20;
            int startX = centerX - (columns * optionWidth) / 2 + optionWidth / 2;
            int startY = 50;

            for (int i = 0; i < options.size(); i++) {
                int col = i % columns;
                int row = i / columns;

                int optionX = startX + col * optionWidth;
                int optionY = startY + row * optionHeight;

                boolean hovered = mouseX >= optionX - optionWidth / 2 && mouseX <= optionX + optionWidth / 2
                        && mouseY >= optionY - optionHeight / 2 && mouseY <= optionY + optionHeight / 2;

                if (hovered) {
                    String optionName = options.get(i);
                    class_2960 packetId = packets.get(i);
                    // Back returns to the page that pushed this one, or closes the menu when the
                    // history is empty, as after reopening straight onto this page.
                    if (optionName.equals("radial.copi.creation.back")) {
                        if (!pageHistory.isEmpty()) {
                            currentPage = pageHistory.pop();
                            String name = pageNames.get(currentPage);
                            // Only update lastNonTempPage if not returning to a temp menu
                            if (!name.equals("radial.copi.page.auto_bow") && !name.equals("radial.copi.page.sucker")) {
                                lastNonTempPage = currentPage;
                            }
                        } else {
                            closeMenu();
                            client.method_1507(null);
                        }
                        return;
                    } else if (i > 0) {
                        // Try to get the item first
                        class_1792 creationItem = getItemForCreationOption(optionName);
                        if (creationItem != null) {
                            class_2540 buf = new class_2540(Unpooled.buffer());
                            // The payload is the item's registry id from class_7923.field_41178,
                            // sent under the creation id taken from creationPackets.
                            buf.method_10812(class_7923.field_41178.method_10221(creationItem));
                            ClientPlayNetworking.send(packetId, buf);
                            closeMenu();
                            client.method_1507(null);
                            return;
                        }
                        // If not an item, try to get the block
                        class_2248 creationBlock = getBlockForCreationOption(optionName);
                        if (creationBlock != null) {
                            class_2540 buf = new class_2540(Unpooled.buffer());
                            // Blocks take their id from field_41175 instead; the packet id is the
                            // same.
                            buf.method_10812(class_7923.field_41175.method_10221(creationBlock));
                            ClientPlayNetworking.send(packetId, buf);
                            closeMenu();
                            client.method_1507(null);
                            return;
                        }
                    }
                    // Reached only when neither lookup matches; either way the loop stops at the
                    // first hovered cell.
                    break;
                }
            }
            return;
        }

        // Default to circular layout for all other pages
        int baseRadius = 60;
        // Same radius and angles as render, so the hover test below matches the highlighted label.
        int radius = baseRadius + Math.min(40, options.size() * 10);
        int optionCount = options.size();
        double angleStep = 2 * Math.PI / Math.max(optionCount, 1);

        for (int i = 0; i < optionCount; i++) {
            double angle = angleStep * i - Math.PI / 2;
            int optionX = centerX + (int) (radius * Math.cos(angle));
            int optionY = centerY + (int) (radius * Math.sin(angle));

            boolean hovered = Math.hypot(mouseX - optionX, mouseY - optionY) < 20;
            if (hovered) {
                String optionName = options.get(i);
                class_2960 packetId = packets.get(i);

                // Start sending custom packets for the shop AND items
                if (currentPage == pageNames.indexOf("radial.copi.page.shop") && i > 0) {
                    // Only send for item/shop options, not "back"
                    class_1792 shopItem = getItemForShopOption(optionName);
                    if (shopItem != null) {
                        class_2540 buf = new class_2540(Unpooled.buffer());
                        buf.method_10812(class_7923.field_41178.method_10221(shopItem));
                        ClientPlayNetworking.send(packetId, buf);
                        closeMenu();
                        client.method_1507(null);
                        return;
                    }
                }

                // Metos' creation entry pushes page 1 and switches to the grid page, which also
                // makes the grid the page a later openRadialMenu may restore.
                if (currentPage == pageNames.indexOf("radial.copi.page.metos") &&
                        optionName.equals("radial.copi.creation")) {
                    pageHistory.push(currentPage);
                    currentPage = pageNames.indexOf("radial.copi.page.creation");
                    String name = pageNames.get(currentPage);
                    // Only update lastNonTempPage if not entering a temp menu
                    if (!name.equals("radial.copi.page.auto_bow") && !name.equals("radial.copi.page.sucker")
                            && !name.equals("radial.copi.page.daisho")) {
                        lastNonTempPage = currentPage;
                    }
                    return;
                } else if (pageNames.get(currentPage).equals("radial.copi.page.auto_bow")) {
                    // The two action options send an empty buffer under their own ids; any other
                    // key on this page is a mode.
                    if (optionName.equals("mode.copi.remote_detonate") ||
                            optionName.equals("mode.copi.homing_toggle")) {
                        ClientPlayNetworking.send(packetId, new class_2540(Unpooled.buffer()));
                    } else {
                        // Undoes the key building in openRadialMenu: a constant named FOO gives
                        // the key mode.copi.foo, and this yields FOO again, sent as a string under
                        // AUTO_BOW_MODE_SWITCH.
                        String modeName = optionName.replace("mode.copi.", "").toUpperCase();
                        class_2540 buf = new class_2540(Unpooled.buffer());
                        buf.method_10814(modeName);
                        ClientPlayNetworking.send(COPIModNetworking.AUTO_BOW_MODE_SWITCH, buf);
                    }
                    closeMenu();
                    client.method_1507(null);
                    // Removed after closing; currentPage now points past the list end until the
                    // next openRadialMenu, but menuOpen is already false.
                    removePageByName("radial.copi.page.auto_bow");
                    return;
                } else if (pageNames.get(currentPage).equals("radial.copi.page.sucker")) {
                    if (optionName.startsWith("mode.copi.sucker_mode_")) {
                        // The suffix is sent as text: 16, 32 or 64 unchanged, and horizontal as 3.
                        String modeStr = optionName.replace("mode.copi.sucker_mode_", "");
                        class_2540 buf = new class_2540(Unpooled.buffer());
                        // Handle "horizontal" as special case for mode 3
                        if (modeStr.equals("horizontal")) {
                            buf.method_10814("3");
                        } else {
                            buf.method_10814(modeStr);
                        }
                        ClientPlayNetworking.send(COPIModNetworking.SUCKER_MODE_SWITCH, buf);
                        // After sending, the option key goes to method_7353 on field_1724 with
                        // true.
                        client.field_1724.method_7353(class_2561.method_43471(optionName), true);
                    } else if (optionName.startsWith("mode.copi.sucker_behavior_")) {
                        // The behaviour suffix, spit, destroy or keep, is sent unchanged.
                        String behaviorStr = optionName.replace("mode.copi.sucker_behavior_", "");
                        class_2540 buf = new class_2540(Unpooled.buffer());
                        buf.method_10814(behaviorStr);
                        ClientPlayNetworking.send(COPIModNetworking.SUCKER_BEHAVIOR_SWITCH, buf);
                        client.field_1724.method_7353(class_2561.method_43471(optionName), true);
                    }
                    closeMenu();
                    client.method_1507(null);
                    removePageByName("radial.copi.page.sucker");
                    return;
                } else if (pageNames.get(currentPage).equals("radial.copi.page.daisho")) {
                    // Send the transform packet
                    class_2540 buf = new class_2540(Unpooled.buffer());
                    // The full option key is the payload, for example
                    // mode.copi.katana_to_wakizashi; the packet id is fixed here rather than read
                    // from daishoPackets.
                    buf.method_10814(optionName);
                    ClientPlayNetworking.send(COPIModNetworking.DAISHO_TRANSFORM_PACKET, buf);
                    closeMenu();
                    client.method_1507(null);
                    removePageByName("radial.copi.page.daisho"); // Remove the page after use
                    return;
                } else if (currentPage == 0 && optionName.equals("radial.copi.shop")) {
                    pageHistory.push(currentPage);
                    currentPage = pageNames.indexOf("radial.copi.page.shop");
                    String name = pageNames.get(currentPage);
                    // Only update lastNonTempPage if not entering a temp menu
                    if (!name.equals("radial.copi.page.auto_bow") && !name.equals("radial.copi.page.sucker")
                            && !name.equals("radial.copi.page.daisho")) {
                        lastNonTempPage = currentPage;
                    }
                    return;
                } else if (currentPage == pageNames.indexOf("radial.copi.page.shop") &&
                        optionName.equals("radial.copi.shop.back")) {
                    // Mirrors the grid's back entry: pop when possible, otherwise close.
                    if (!pageHistory.isEmpty()) {
                        currentPage = pageHistory.pop();
                        String name = pageNames.get(currentPage);
                        // Only update lastNonTempPage if not returning to a temp menu
                        if (!name.equals("radial.copi.page.auto_bow") && !name.equals("radial.copi.page.sucker")) {
                            lastNonTempPage = currentPage;
                        }
                    } else {
                        closeMenu();
                        client.method_1507(null);
                    }
                    return;
                }

                // Plain options such as detonate or freeze end up here: the page is recorded for
                // the next open, the packet id is sent with an empty buffer, and the menu closes.
                String name = pageNames.get(currentPage);
                if (!name.equals("radial.copi.page.auto_bow") && !name.equals("radial.copi.page.sucker")) {
                    lastNonTempPage = currentPage;
                }

                // NO_PACKET entries have nothing to send; identifiers are compared with equals.
                if (!packetId.equals(NO_PACKET)) {
                    ClientPlayNetworking.send(packetId, new class_2540(Unpooled.buffer()));
                }
                closeMenu();
                client.method_1507(null);
                // Leaves the loop after the first hovered option, so a cursor over two close
                // labels triggers only one.
                break;

            }
        }
    }

    /**
     * Maps shop keys to class_1802 item constants; back and any unknown key give null, so no
     * purchase is sent for them.
     */
    private static class_1792 getItemForShopOption(String optionName) {
        return switch (optionName) {
            case "radial.copi.shop.apple" -> class_1802.field_8279;
            case "radial.copi.shop.iron_sword" -> class_1802.field_8371;
            case "radial.copi.shop.iron_pickaxe" -> class_1802.field_8403;
            case "radial.copi.shop.iron_axe" -> class_1802.field_8475;
            case "radial.copi.shop.iron_shovel" -> class_1802.field_8699;
            case "radial.copi.shop.iron_hoe" -> class_1802.field_8609;
            case "radial.copi.shop.bow" -> class_1802.field_8102;
            case "radial.copi.shop.bone" -> class_1802.field_8606;
            case "radial.copi.shop.torch" -> class_1802.field_8810;
            case "radial.copi.shop.bucket" -> class_1802.field_8550;
            case "radial.copi.shop.arrow" -> class_1802.field_8107;
            case "radial.copi.shop.planks" -> class_1802.field_8118;
            case "radial.copi.shop.seed" -> class_1802.field_8317;
            case "radial.copi.shop.iron_armour" -> class_1802.field_8743;
            default -> null;
        };
    }

    /**
     * Maps every grid key from index 1 to 41 to an item except pumopumo_metal_block, which returns
     * null here and is resolved by getBlockForCreationOption.
     */
    private static class_1792 getItemForCreationOption(String optionName) {
        return switch (optionName) {
            case "radial.copi.creation.oak_wood" -> class_1802.field_8888;
            case "radial.copi.creation.cobblestone" -> class_1802.field_20412;
            case "radial.copi.creation.sand" -> class_1802.field_8858;
            case "radial.copi.creation.dirt" -> class_1802.field_8831;
            case "radial.copi.creation.grass_block" -> class_1802.field_8270;
            case "radial.copi.creation.obsidian" -> class_1802.field_8281;
            case "radial.copi.creation.bedrock" -> class_1802.field_8542;
            case "radial.copi.creation.nether_quartz" -> class_1802.field_8155;
            case "radial.copi.creation.coal" -> class_1802.field_8713;
            case "radial.copi.creation.iron" -> class_1802.field_8620;
            case "radial.copi.creation.redstone" -> class_1802.field_8725;
            case "radial.copi.creation.lapis_lazuli" -> class_1802.field_8759;
            case "radial.copi.creation.gold" -> class_1802.field_8695;
            case "radial.copi.creation.diamond" -> class_1802.field_8477;
            case "radial.copi.creation.emerald" -> class_1802.field_8687;
            case "radial.copi.creation.netherite" -> class_1802.field_22020;
            case "radial.copi.creation.pumopumo_metal" -> ModItems.PUMOPUMO_METAL;
            case "radial.copi.creation.steak" -> class_1802.field_8176;
            case "radial.copi.creation.bone" -> class_1802.field_8606;
            case "radial.copi.creation.wheat" -> class_1802.field_8861;
            case "radial.copi.creation.clay" -> class_1802.field_8696;
            case "radial.copi.creation.flint" -> class_1802.field_8145;
            case "radial.copi.creation.string" -> class_1802.field_8276;
            case "radial.copi.creation.leather" -> class_1802.field_8745;
            case "radial.copi.creation.gunpowder" -> class_1802.field_8054;
            case "radial.copi.creation.amethyst" -> class_1802.field_27063;
            case "radial.copi.creation.ender_pearl" -> class_1802.field_8634;
            case "radial.copi.creation.slimeball" -> class_1802.field_8777;
            case "radial.copi.creation.blaze_rod" -> class_1802.field_8894;
            case "radial.copi.creation.ghast_tear" -> class_1802.field_8070;
            case "radial.copi.creation.nether_star" -> class_1802.field_8137;
            case "radial.copi.creation.auto_bow" -> ModItems.AUTO_BOW;
            case "radial.copi.creation.scarabarmour_helmet" -> ModItems.SCARABARMOUR_HELMET;
            case "radial.copi.creation.scarabarmour_chestplate" -> ModItems.SCARABARMOUR_CHESTPLATE;
            case "radial.copi.creation.scarabarmour_leggings" -> ModItems.SCARABARMOUR_LEGGINGS;
            case "radial.copi.creation.scarabarmour_boots" -> ModItems.SCARABARMOUR_BOOTS;
            case "radial.copi.creation.breakorax_gloves" -> ModItems.BREAKORAX_GLOVES;
            case "radial.copi.creation.katana" -> ModItems.KATANA;
            case "radial.copi.creation.wakizashi" -> ModItems.WAKIZASHI;
            case "radial.copi.creation.daisho" -> ModItems.DAISHO;
            default -> null;
        };
    }

    private static class_2248 getBlockForCreationOption(String optionName) {
        // Handles the grid's single block entry; calling equals on the constant means a null key
        // simply returns null.
        if ("radial.copi.creation.pumopumo_metal_block".equals(optionName)) {
            return ModBlocks.PUMOPUMO_METAL_BLOCK;
        }
        return null;
    }

    // Helper to remove a page by name
    private static void removePageByName(String name) {
        // indexOf finds the first match; because openRadialMenu removes before adding, at most one
        // page carries each temporary key.
        int index = pageNames.indexOf(name);
        if (index != -1) {
            // Removing by the same position from all four lists keeps them aligned.
            // pageColors.remove(index) takes the int overload, so it removes by position, not by
            // matching an Integer value.
            pageNames.remove(index);
            optionsPages.remove(index);
            packetPages.remove(index);
            pageColors.remove(index);
        }
    }
}
