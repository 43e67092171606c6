// Stand-in for Minecraft's SpawnGroup (intermediary class_1311): the spawn category of an entity type.
package net.minecraft;

public enum class_1311 {
    MONSTER, CREATURE, field_17715
}
