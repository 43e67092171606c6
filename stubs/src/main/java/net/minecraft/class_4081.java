// Stand-in for Minecraft's StatusEffectCategory (intermediary class_4081): beneficial, harmful or neutral.
package net.minecraft;

public enum class_4081 {
    field_18271, HARMFUL, NEUTRAL
}
