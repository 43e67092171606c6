// Stand-in for Minecraft's CommandRegistryAccess (intermediary class_7157): handed to command registration; the mod's commands need nothing from it.
package net.minecraft;

public class class_7157 {
}
