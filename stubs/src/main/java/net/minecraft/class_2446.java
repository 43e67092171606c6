// Stand-in for Minecraft's RecipeProvider (intermediary class_2446): runs generate() and writes each exported recipe to data/<ns>/recipes/<path>.json and its advancement to data/<ns>/advancements/<path>.json.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public abstract class class_2446 implements class_2405 {
    protected final class_7784 output;

    public class_2446(class_7784 output) {
        this.output = output;
    }

    public abstract void method_10419(Consumer<class_2444> exporter);

    @Override
    public CompletableFuture<?> run(class_7403 writer) {
        Set<class_2960> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        method_10419(recipe -> {
            class_2960 id = getRecipeIdentifier(recipe.getRecipeId());
            if (!ids.add(id)) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
            writes.add(class_2405.writeToPath(writer, recipe.toJson(), output.resolveJson("data", "recipes", id)));
            // The game skips this advancement write when the provider gives no advancement JSON;
            // this stub always writes one.
            writes.add(class_2405.writeToPath(writer, recipe.toAdvancementJson(),
                    output.resolveJson("data", "advancements", getRecipeIdentifier(recipe.getAdvancementId()))));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    /** The id a recipe is written under; the game keeps the builder's id. */
    protected class_2960 getRecipeIdentifier(class_2960 id) {
        return id;
    }

    @Override
    public String method_10321() {
        return "Recipes";
    }

    public static String method_36450(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    protected static String method_32807(class_1935 item) {
        return "has_" + method_36450(item);
    }

    protected static class_2066.class_2068 method_10426(class_1935 item) {
        return new class_2066.class_2068(List.of(item.method_8389()));
    }

    /** One smelting recipe per input, each with the id {@code <output>_from_smelting_<input>}. */
    public static void method_36233(Consumer<class_2444> exporter, List<class_1935> inputs, class_7800 category, class_1935 output,
                                    float experience, int cookingTime, String group) {
        for (class_1935 input : inputs) {
            class_2454.createSmelting(class_1856.method_8091(input), category, output, experience, cookingTime)
                    .group(group)
                    .criterion(method_32807(input), method_10426(input))
                    .method_17972(exporter, new class_2960(method_36450(output) + "_from_smelting_" + method_36450(input)));
        }
    }

    /** Nine of the base item into one compact item (3x3), and the compact item back into nine, under the items' own names. */
    public static void method_36325(Consumer<class_2444> exporter, class_7800 reverseCategory, class_1935 baseItem,
                                    class_7800 compactingCategory, class_1935 compactItem) {
        class_2450.method_10448(reverseCategory, baseItem, 9)
                .method_10454(compactItem)
                .method_10442(method_32807(compactItem), method_10426(compactItem))
                .method_17972(exporter, new class_2960(method_36450(baseItem)));
        class_2447.method_10437(compactingCategory, compactItem)
                .method_10434('#', baseItem)
                .method_10439("###")
                .method_10439("###")
                .method_10439("###")
                .method_10429(method_32807(baseItem), method_10426(baseItem))
                .method_17972(exporter, new class_2960(method_36450(compactItem)));
    }
}
