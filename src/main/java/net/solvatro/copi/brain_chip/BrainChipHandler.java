/*
 * Runs a small emerald shop, a cooldown-limited emerald grant and a gear recall for one player.
 * purchaseItem looks up a price in SHOP_ITEMS and sends the entry priced at 4 to shopIronArmour;
 * every other entry goes through tryPurchaseForAmount. Both buying paths first total the emeralds
 * the player holds and only then take them, so a purchase either completes or changes nothing.
 * hack and teleportGearToPlayer stand alone and share only the player passed in.
 */
package net.solvatro.copi.brain_chip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ModItems;

public class BrainChipHandler {

    /**
     * Maps each sellable item to its emerald price; an item missing from the map cannot be bought
     * through purchaseItem.
     */
    public static final Map<class_1792, Integer> SHOP_ITEMS = Map.ofEntries(
            Map.entry(class_1802.field_8279, 1),
            Map.entry(class_1802.field_8371, 1),
            Map.entry(class_1802.field_8403, 1),
            Map.entry(class_1802.field_8475, 1),
            Map.entry(class_1802.field_8699, 1),
            Map.entry(class_1802.field_8609, 1),
            Map.entry(class_1802.field_8606, 1),
            Map.entry(class_1802.field_8810, 1),
            Map.entry(class_1802.field_8317, 1),
            Map.entry(class_1802.field_8102, 1),
            Map.entry(class_1802.field_8550, 1),
            Map.entry(class_1802.field_8107, 1),
            Map.entry(class_1802.field_8118, 1),
            // The iron helmet stands for the iron armour set, sold by shopIronArmour.
            Map.entry(class_1802.field_8743, 4)
    );

    public static void purchaseItem(class_1657 player, class_1792 item) {
        Integer price = SHOP_ITEMS.get(item);
        // A null price means the item is not in the shop, and the call quietly does nothing.
        if (price == null) return;

        // Checked after the price lookup, so this branch is reached only because the map lists
        // this item; its price of 4 matches the amount shopIronArmour takes itself.
        if (item == class_1802.field_8743) {
            shopIronArmour(player);
            return;
        }

        tryPurchaseForAmount(player, new class_1799(item), price);
    }

    /**
     * Works in two passes so that nothing is taken unless the whole price is there. For example,
     * with a price of 4 and emerald stacks of 3 and 2, the first pass stops at a total of 5. The
     * second pass then takes 3 from the first stack and 1 from the second.
     */
    private static void tryPurchaseForAmount(class_1657 player, class_1799 itemToGive, int emeraldsRequired) {
        int emeraldsFound = 0;
        List<class_1799> emeraldStacks = new ArrayList<>();
        // Holds the same stack objects as the three lists it copies, so changing an entry here
        // changes the player's own stacks.
        List<class_1799> slots = new ArrayList<>();
        slots.addAll(player.method_31548().field_7547);
        slots.addAll(player.method_31548().field_7544);
        slots.addAll(player.method_31548().field_7548);

        for (class_1799 stack : slots) {
            if (!stack.method_31574(class_1802.field_8687)) continue;
            emeraldStacks.add(stack);
            emeraldsFound += stack.method_7947();
            // Stops early, so emeraldStacks lists only the stacks needed to cover the price.
            if (emeraldsFound >= emeraldsRequired) break;
        }

        // If the player is short, the method returns before any stack is touched.
        if (emeraldsFound < emeraldsRequired) return;

        int emeraldsToRemove = emeraldsRequired;
        for (class_1799 stack : emeraldStacks) {
            int remove = Math.min(stack.method_7947(), emeraldsToRemove);
            stack.method_7934(remove);
            emeraldsToRemove -= remove;
            if (emeraldsToRemove <= 0) break;
        }

        // The item is handed over only after payment has been taken.
        player.method_31548().method_7394(itemToGive);
    }

    public static void hack(class_1657 player) {
        // The cooldown effect acts as a timer: while it is present, calls give nothing.
        if (!player.method_6059(ModEffects.BRAIN_CHIP_HACK_COOLDOWN)) {
            player.method_31548().method_7394(new class_1799(class_1802.field_8687, 64));
            // Starts a 12000-tick cooldown effect with amplifier 0, which blocks the next grant
            // until it ends.
            player.method_6092(new class_1293(ModEffects.BRAIN_CHIP_HACK_COOLDOWN, 12000, 0, false, false, false));
        }
    }

    /**
     * Uses the same check-then-take emerald logic as tryPurchaseForAmount with a fixed cost of 4.
     * Instead of one item, it hands over four separate items.
     */
    public static void shopIronArmour(class_1657 player) {
        int emeraldsNeeded = 4;
        int emeraldsFound = 0;
        List<class_1799> emeraldStacks = new ArrayList<>();
        List<class_1799> slots = new ArrayList<>();
        slots.addAll(player.method_31548().field_7547);
        slots.addAll(player.method_31548().field_7544);
        slots.addAll(player.method_31548().field_7548);

        for (class_1799 stack : slots) {
            if (!stack.method_31574(class_1802.field_8687)) continue;
            emeraldStacks.add(stack);
            emeraldsFound += stack.method_7947();
            if (emeraldsFound >= 4) break;
        }

        if (emeraldsFound < 4) return;

        int toRemove = 4;
        for (class_1799 stack : emeraldStacks) {
            int remove = Math.min(stack.method_7947(), toRemove);
            stack.method_7934(remove);
            toRemove -= remove;
            if (toRemove <= 0) break;
        }

        player.method_31548().method_7394(new class_1799(class_1802.field_8743));
        player.method_31548().method_7394(new class_1799(class_1802.field_8523));
        player.method_31548().method_7394(new class_1799(class_1802.field_8396));
        player.method_31548().method_7394(new class_1799(class_1802.field_8660));
    }

    public static void teleportGearToPlayer(class_1657 player) {
        class_1937 world = player.method_37908();
        class_243 playerPos = player.method_19538();
        List<class_1792> allowedItems = List.of(
                ModItems.AUTO_BOW,
                ModItems.SCARABARMOUR_HELMET,
                ModItems.SCARABARMOUR_CHESTPLATE,
                ModItems.SCARABARMOUR_LEGGINGS,
                ModItems.SCARABARMOUR_BOOTS,
                ModItems.BREAKORAX_GLOVES
        );

        // Forms a cube 256 blocks wide centred on the player. Dropped gear outside it is not
        // found.
        class_238 searchBox = new class_238(
                playerPos.field_1352 - 128, playerPos.field_1351 - 128, playerPos.field_1350 - 128,
                playerPos.field_1352 + 128, playerPos.field_1351 + 128, playerPos.field_1350 + 128
        );

        List<class_1542> itemEntities = world.method_8390(
                class_1542.class,
                searchBox,
                item -> item != null
                        && item.method_5805()
                        && allowedItems.contains(item.method_6983().method_7909())
        );

        // Sets the drop point 3 blocks along the direction the player faces, raised by 0.5. For
        // example, a player at (10, 64, 10) facing straight along +x gets (13, 64.5, 10).
        class_243 look = player.method_5828(1.0F).method_1029().method_1021(3.0);
        class_243 targetPos = player.method_19538().method_1019(look).method_1031(0, 0.5, 0);

        for (class_1542 item : itemEntities) {
            item.method_20620(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350);
        }
    }
}
