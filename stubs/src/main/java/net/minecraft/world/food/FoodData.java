// Stand-in for Minecraft's net.minecraft.world.food.FoodData: a player's hunger and saturation.
package net.minecraft.world.food;

/**
 * Lacks Minecraft's exhaustion, so hunger never drains on its own.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    public void eat(FoodProperties food) {
        foodLevel = Math.min(foodLevel + food.nutrition(), 20);
        saturationLevel = Math.min(saturationLevel + food.saturation(), foodLevel);
    }
    public boolean needsFood() { return foodLevel < 20; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int level) { this.foodLevel = level; }
}
