// Stand-in for Minecraft's CraftingRecipeJsonBuilder (intermediary class_5797): a recipe builder that hands its recipe to an exporter under an id.
package net.minecraft;

import com.google.gson.JsonArray;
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

    /**
     * The built recipe with the advancement that unlocks it in the recipe book, filed under recipes/<category>/: its parent
     * is the recipes root, it is met by any of the builder's criteria or by having the recipe, and it rewards the recipe.
     * The ids inside are the builder's own recipe id.
     */
    static class_2444 provider(class_2960 recipeId, JsonObject json, class_7800 category, Map<String, class_184> criteria) {
        JsonObject all = new JsonObject();
        JsonArray anyOf = new JsonArray();
        criteria.forEach((name, conditions) -> {
            all.add(name, conditions.toCriterionJson());
            anyOf.add(name);
        });
        JsonObject recipe = new JsonObject();
        recipe.addProperty("recipe", recipeId.toString());
        JsonObject hasTheRecipe = new JsonObject();
        hasTheRecipe.add("conditions", recipe);
        hasTheRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        all.add("has_the_recipe", hasTheRecipe);
        anyOf.add("has_the_recipe");
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(recipeId.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", all);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        advancement.addProperty("sends_telemetry_event", false);
        class_2960 advancementId = new class_2960(recipeId.method_12836(), "recipes/" + category.getName() + "/" + recipeId.method_12832());
        return class_2444.of(recipeId, json, advancementId, advancement);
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
