/*
 * Checks that loading the mod applies its mixins without errors, registers its content under the
 * copi namespace, fills its own creative tab and the tail of another in order, and has English
 * text for every name, key binding and tooltip. Counts come from copiIds, which filters a
 * registry's ids by namespace, so they change whenever content in that namespace is added or
 * removed.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.standin.MixinAgent;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2477;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.entity.ModEntities;
import net.solvatro.copi.item.ModItemGroup;
import net.solvatro.copi.item.ModItems;

import org.junit.jupiter.api.Test;

/** The mod loads, registers everything under copi:, lists its creative tab and names everything in English. */
class StartupTest extends GameTest {

    @Test
    void loadRegistersEverythingAndAppliesMixins() {
        // Errors from applying mixins are collected by the loader's agent, and the list must be
        // empty before anything else is checked.
        assertEquals(List.of(), MixinAgent.errors());
        // Each lookup by id must return the very object held in the mod's static field. This also
        // shows that the block's item is registered under the block's id.
        assertEquals(ModItems.PUMOPUMO_METAL, class_7923.field_41178.method_10223(new class_2960("copi", "pumopumo_metal")));
        assertEquals(ModBlocks.NEURA_NUKE_BLOCK, class_7923.field_41175.method_10223(new class_2960("copi", "neura_nuke_block")));
        assertEquals(ModBlocks.PUMOPUMO_METAL_BLOCK.method_8389(), class_7923.field_41178.method_10223(new class_2960("copi", "pumopumo_metal_block")));
        assertEquals(ModEffects.BROKEN_CARAPACE, class_7923.field_41174.method_10223(new class_2960("copi", "broken_carapace")));
        assertEquals(ModEntities.SNIPER_RIFLE_BULLET, class_7923.field_41177.method_10223(new class_2960("copi", "sniper_rifle_bullet")));
        assertEquals(ModItemGroup.COPI, class_7923.field_44687.method_10223(new class_2960("copi", "copi")));
        // The counts pin the entries in the copi namespace: 81 items, 25 effects and 5 entity
        // types.
        assertEquals(81, copiIds(class_7923.field_41178).size());
        assertEquals(25, copiIds(class_7923.field_41174).size());
        assertEquals(5, copiIds(class_7923.field_41177).size());
    }

    @Test
    void creativeTabsListTheirEntriesInOrder() {
        List<class_1799> copi = ModItemGroup.COPI.getDisplayStacks();
        // The tab's 81 entries match the item count, running from the alloy at index 0 to the
        // dagger at index 80, with the metal block's item at index 4.
        assertEquals(81, copi.size());
        assertEquals(ModItems.GOLRON_ALLOY, copi.get(0).method_7909());
        assertEquals(ModBlocks.PUMOPUMO_METAL_BLOCK.method_8389(), copi.get(4).method_7909());
        assertEquals(ModItems.SCARABONITE_DAGGER, copi.get(80).method_7909());
        // A vanilla group looked up through its registry key must end with the metal followed by
        // its block.
        List<class_1799> ingredients = class_7923.field_44687.method_10223(class_7706.field_41062.method_29177()).getDisplayStacks();
        int n = ingredients.size();
        assertEquals(ModItems.PUMOPUMO_METAL, ingredients.get(n - 2).method_7909());
        assertEquals(ModBlocks.PUMOPUMO_METAL_BLOCK.method_8389(), ingredients.get(n - 1).method_7909());
    }

    @Test
    void everythingHasEnglishTextAndShiftShowsDetails() {
        class_2477 english = class_2477.getInstance();
        List<String> keys = new ArrayList<>();
        // Keys are gathered from every copi item, effect and entity type, from the name and
        // category of each key binding whose key starts with key.copi, and from the tab itself.
        for (class_2960 id : copiIds(class_7923.field_41178)) keys.add(class_7923.field_41178.method_10223(id).getTranslationKey());
        for (class_2960 id : copiIds(class_7923.field_41174)) keys.add(class_7923.field_41174.method_10223(id).getTranslationKey());
        for (class_2960 id : copiIds(class_7923.field_41177)) keys.add(class_7923.field_41177.method_10223(id).getTranslationKey());
        for (class_304 binding : class_304.getAll()) {
            if (binding.getTranslationKey().startsWith("key.copi")) keys.addAll(List.of(binding.getTranslationKey(), binding.getCategory()));
        }
        keys.add("itemgroup.copi");
        keys.forEach(key -> assertTrue(english.hasTranslation(key), key));

        // The auto bow's tooltip must change while left shift is held. The key is released again
        // so that later tooltips are built unshifted.
        class_1799 bow = new class_1799(ModItems.AUTO_BOW);
        String plain = tooltip(bow);
        class_310.method_1551().pressKey(class_3675.GLFW_KEY_LEFT_SHIFT);
        String shifted = tooltip(bow);
        class_310.method_1551().releaseKey(class_3675.GLFW_KEY_LEFT_SHIFT);
        assertNotEquals(plain, shifted);
        // No tooltip line of any copi item may contain copi., which would mean a key was shown
        // untranslated.
        for (class_2960 id : copiIds(class_7923.field_41178)) {
            for (String line : tooltip(new class_1799(class_7923.field_41178.method_10223(id))).split("\n")) {
                assertFalse(line.contains("copi."), id + " shows a raw key: " + line);
            }
        }
    }

    /**
     * Joins the tooltip lines with newlines, built with no player and the basic context.
     */
    private static String tooltip(class_1799 stack) {
        return String.join("\n", stack.getTooltip(null, class_1836.BASIC).stream().map(t -> t.getString()).toList());
    }

    /**
     * Returns the ids whose namespace is copi, in the registry's own order.
     */
    private static <T> List<class_2960> copiIds(net.minecraft.class_2378<T> registry) {
        return registry.getIds().stream().filter(id -> id.method_12836().equals("copi")).toList();
    }
}
