// Stand-in for Minecraft's TextRenderer (intermediary class_327): a fixed small java.awt font, 9 GUI units high, that measures text as DrawContext draws it.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    /** The monospaced java.awt font at 9 GUI units: about 5.4 units a character. */
    public static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 1).deriveFont(9.0F);
    /** Measured with fractional metrics and antialiasing, as DrawContext draws. */
    public static final FontRenderContext RENDER_CONTEXT = new FontRenderContext(null, true, true);
    /** From the top of a line to its baseline, in GUI units. */
    public static final float BASELINE = 7.0F;
    public final int fontHeight = 9;

    /** The advance of the text in GUI units, rounded up. */
    public int getWidth(String text) {
        return (int) Math.ceil(FONT.getStringBounds(text, RENDER_CONTEXT).getWidth());
    }
}
