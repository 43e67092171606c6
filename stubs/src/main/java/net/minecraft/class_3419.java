// Stand-in for Minecraft's SoundCategory (intermediary class_3419): the volume group of a sound.
package net.minecraft;

public enum class_3419 {
    MASTER, BLOCKS, HOSTILE, field_15248, WEATHER
}
