// Stand-in for Minecraft's RecipeCategory (intermediary class_7800): the recipe book category a recipe builder files its result under.
package net.minecraft;

public enum class_7800 {
    field_40642("misc", "misc");

    /** The category's own name, which files the recipe's advancement under recipes/<name>/. */
    private final String name;
    /** The crafting book category ("category" in crafting recipe JSON) this category maps to. */
    private final String craftingCategory;

    class_7800(String name, String craftingCategory) {
        this.name = name;
        this.craftingCategory = craftingCategory;
    }

    public String getName() {
        return name;
    }

    public String getCraftingCategory() {
        return craftingCategory;
    }
}
