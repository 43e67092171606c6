// Stand-in for Minecraft's HungerManager (intermediary class_1702): food level and saturation.
package net.minecraft;

/**
 * There is no exhaustion or per-tick update here, so the levels change only by eating or the
 * setters.
 */
public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void eat(int hunger, float saturationModifier) {
        foodLevel = Math.min(hunger + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + hunger * saturationModifier * 2.0F, foodLevel);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public boolean isNotFull() {
        return foodLevel < 20;
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void method_7581(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
