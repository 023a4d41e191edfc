// Stand-in for Minecraft's RecipeCategory: the recipe categories of generated recipes.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"), DECORATIONS("misc"), REDSTONE("redstone"), TRANSPORTATION("misc"), TOOLS("equipment"), COMBAT("equipment"), FOOD("misc"), MISC("misc");
    final String craftingCategory;
    RecipeCategory(String craftingCategory) { this.craftingCategory = craftingCategory; }
}
