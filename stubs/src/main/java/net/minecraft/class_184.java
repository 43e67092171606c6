// Stand-in for Minecraft's CriterionConditions (intermediary class_184): the conditions of an advancement criterion, such as the one that unlocks a recipe.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_184 {
    /** The criterion as an advancement file holds it: its conditions and its trigger's id. */
    JsonObject toCriterionJson();
}
