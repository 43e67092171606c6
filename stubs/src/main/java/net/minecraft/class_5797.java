// Stand-in for Minecraft's CraftingRecipeJsonBuilder (intermediary class_5797): a recipe builder that hands its recipe to an exporter under an id.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Consumer;

public interface class_5797 {
    void method_17972(Consumer<class_2444> exporter, class_2960 recipeId);

    /** A recipe no criterion unlocks cannot be obtained in the recipe book; the game refuses it. */
    static void requireCriteria(Map<String, class_184> criteria, class_2960 recipeId) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        }
    }

    /** A crafting recipe's result: the item, and its count when more than one. */
    static JsonObject resultJson(class_1792 output, int count) {
        JsonObject result = new JsonObject();
        result.addProperty("item", itemId(output));
        if (count > 1) {
            result.addProperty("count", count);
        }
        return result;
    }

    static String itemId(class_1792 item) {
        return class_7923.field_41178.method_10221(item).toString();
    }
}
