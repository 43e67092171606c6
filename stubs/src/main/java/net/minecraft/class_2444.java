// Stand-in for Minecraft's RecipeJsonProvider (intermediary class_2444): a built recipe, handed to the exporter, with its id and its JSON, and the advancement that unlocks it.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_2444 {
    class_2960 getRecipeId();

    /** The recipe file's JSON, "type" (the serializer id) included. */
    JsonObject toJson();

    class_2960 getAdvancementId();

    JsonObject toAdvancementJson();

    static class_2444 of(class_2960 recipeId, JsonObject json, class_2960 advancementId, JsonObject advancement) {
        return new class_2444() {
            @Override
            public class_2960 getRecipeId() {
                return recipeId;
            }

            @Override
            public JsonObject toJson() {
                return json.deepCopy();
            }

            @Override
            public class_2960 getAdvancementId() {
                return advancementId;
            }

            @Override
            public JsonObject toAdvancementJson() {
                return advancement.deepCopy();
            }
        };
    }
}
