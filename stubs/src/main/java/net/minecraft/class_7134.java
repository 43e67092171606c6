// Stand-in for Minecraft's DimensionTypes (intermediary class_7134): the vanilla dimension ids.
package net.minecraft;

public class class_7134 {
    public static final class_2960 field_37670 = new class_2960("overworld");
}
