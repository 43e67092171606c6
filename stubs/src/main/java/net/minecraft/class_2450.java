// Stand-in for Minecraft's ShapelessRecipeJsonBuilder (intermediary class_2450): builds a "minecraft:crafting_shapeless" recipe from a list of inputs.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<class_1856> inputs = new ArrayList<>();
    private final Map<String, class_184> criteria = new LinkedHashMap<>();

    private class_2450(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2450 method_10447(class_7800 category, class_1935 output) {
        return method_10448(category, output, 1);
    }

    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) {
        return new class_2450(category, output, count);
    }

    public class_2450 method_10454(class_1935 itemProvider) {
        return method_10449(itemProvider, 1);
    }

    public class_2450 method_10449(class_1935 itemProvider, int size) {
        for (int i = 0; i < size; i++) {
            inputs.add(class_1856.method_8091(itemProvider));
        }
        return this;
    }

    public class_2450 method_10442(String name, class_184 conditions) {
        criteria.put(name, conditions);
        return this;
    }

    @Override
    public void method_17972(Consumer<class_2444> exporter, class_2960 recipeId) {
        class_5797.requireCriteria(criteria, recipeId);
        // Writes no "group" key, since this stub has no group setter, unlike the game's builder.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.getCraftingCategory());
        JsonArray ingredients = new JsonArray();
        inputs.forEach(ingredient -> ingredients.add(ingredient.toJson()));
        json.add("ingredients", ingredients);
        json.add("result", class_5797.resultJson(output, count));
        exporter.accept(class_5797.provider(recipeId, json, category, criteria));
    }
}
