// Stand-in for Minecraft's CookingRecipeJsonBuilder (intermediary class_2454): builds a "minecraft:smelting" recipe of one input.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Only smelting is built here; the game's builder also makes blasting, smoking and campfire
 * recipes through factories that take a serializer.
 */
public class class_2454 implements class_5797 {
    private final class_7800 category;
    private final class_1856 input;
    private final class_1792 output;
    private final float experience;
    private final int cookingTime;
    private final Map<String, class_184> criteria = new LinkedHashMap<>();
    private String group;

    private class_2454(class_7800 category, class_1856 input, class_1935 output, float experience, int cookingTime) {
        this.category = category;
        this.input = input;
        this.output = output.method_8389();
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** The recipe category only files the recipe's advancement; the cooking book category comes from the output. */
    public static class_2454 createSmelting(class_1856 input, class_7800 category, class_1935 output, float experience, int cookingTime) {
        return new class_2454(category, input, output, experience, cookingTime);
    }

    public class_2454 criterion(String name, class_184 conditions) {
        criteria.put(name, conditions);
        return this;
    }

    public class_2454 group(String group) {
        this.group = group;
        return this;
    }

    @Override
    public void method_17972(Consumer<class_2444> exporter, class_2960 recipeId) {
        class_5797.requireCriteria(criteria, recipeId);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smelting");
        if (group != null && !group.isEmpty()) {
            json.addProperty("group", group);
        }
        json.addProperty("category", output.isFood() ? "food" : output instanceof class_1747 ? "blocks" : "misc");
        json.add("ingredient", input.toJson());
        json.addProperty("result", class_5797.itemId(output));
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
        exporter.accept(class_5797.provider(recipeId, json, category, criteria));
    }
}
