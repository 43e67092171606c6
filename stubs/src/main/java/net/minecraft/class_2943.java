// Stand-in for Minecraft's TrackedDataHandlerRegistry (intermediary class_2943): the tracked data value types the mod uses.
package net.minecraft;

public class class_2943 {
    public static final class_2941<Boolean> field_13323 = value -> value;
}
