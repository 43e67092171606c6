// Stand-in for Minecraft's TooltipContext (intermediary class_1836): whether advanced tooltips are on.
package net.minecraft;

public interface class_1836 {
    class_1836 BASIC = () -> false;

    boolean isAdvanced();
}
