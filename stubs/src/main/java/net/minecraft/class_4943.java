// Stand-in for Minecraft's Models (intermediary class_4943): the vanilla parent models data generation builds models on.
package net.minecraft;

public class class_4943 {
    public static final class_4942 CUBE_ALL = new class_4942(new class_2960("block/cube_all"), "all");
    public static final class_4942 field_22938 = new class_4942(new class_2960("item/generated"), "layer0");
    public static final class_4942 field_22939 = new class_4942(new class_2960("item/handheld"), "layer0");
}
