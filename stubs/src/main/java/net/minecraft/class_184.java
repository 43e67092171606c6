// Stand-in for Minecraft's CriterionConditions (intermediary class_184): the conditions of an advancement criterion, such as the one that unlocks a recipe.
package net.minecraft;

public interface class_184 {
}
