// Stand-in for Minecraft's TextRenderer (intermediary class_327): a fixed 6-pixel-wide font, 9 pixels high.
package net.minecraft;

public class class_327 {
    public final int fontHeight = 9;

    public int getWidth(String text) {
        return text.length() * 6;
    }
}
