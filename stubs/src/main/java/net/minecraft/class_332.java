// Stand-in for Minecraft's DrawContext (intermediary class_332): draws GUI fills, text and textures into the frame's java.awt image at window resolution (GUI units x the window's scale factor x the matrix stack), and records what it drew.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joml.Matrix4f;

public class class_332 {
    private final class_310 client;
    private final BufferedImage image;
    private final int scaleFactor;
    private final class_4587 matrices = new class_4587();
    private final List<DrawnText> texts = new ArrayList<>();
    private final List<DrawnTexture> textures = new ArrayList<>();
    private final List<DrawnFill> fills = new ArrayList<>();

    /** A string drawn, with its top-left corner and height in screen GUI units (after the matrix stack). */
    public record DrawnText(String text, float x, float y, float height, int color, boolean shadow) {
    }

    /** A texture drawn over the rectangle given in screen GUI units; missing when no PNG was found for it. */
    public record DrawnTexture(class_2960 id, float x, float y, float width, float height, boolean missing) {
    }

    /** A filled rectangle in screen GUI units. */
    public record DrawnFill(float x1, float y1, float x2, float y2, int color) {
    }

    public class_332(class_310 client, BufferedImage image) {
        this.client = client;
        this.image = image;
        this.scaleFactor = client.method_22683().getScaleFactor();
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /** Fills the rectangle between the corners with an ARGB colour, blended over what is there. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        int left = Math.min(x1, x2);
        int right = Math.max(x1, x2);
        int top = Math.min(y1, y2);
        int bottom = Math.max(y1, y2);
        Graphics2D g = graphics();
        g.setColor(new Color(color, true));
        g.fill(new Rectangle2D.Float(left, top, right - left, bottom - top));
        g.dispose();
        double[] a = matrices.transform(left, top, 0);
        double[] b = matrices.transform(right, bottom, 0);
        fills.add(new DrawnFill((float) a[0], (float) a[1], (float) b[0], (float) b[1], color));
    }

    /**
     * Draws the string with its top-left corner at (x, y); a colour without alpha is opaque, as the game's text
     * renderer makes it. The shadow is the colour at a quarter brightness, one unit right and down, drawn first.
     * Returns the x after the text (one more with a shadow).
     */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        if (shadow) drawString(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        drawString(text, x, y, color);
        double[] corner = matrices.transform(x, y, 0);
        texts.add(new DrawnText(text, (float) corner[0], (float) corner[1], textRenderer.fontHeight * matrices.scaleY(), color, shadow));
        return x + textRenderer.getWidth(text) + (shadow ? 1 : 0);
    }

    /** The text's string, with shadow, centred on centerX. */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        method_51433(textRenderer, string, centerX - textRenderer.getWidth(string) / 2, y, color, true);
    }

    /**
     * Draws the part of the texture from (u, v) of the given size, in a texture of textureWidth x textureHeight
     * units, over the rectangle at (x, y); the PNG is stretched to fit. RenderSystem's shader colour multiplies
     * every pixel. With blending on, pixels blend by their alpha; with it off, fully transparent pixels are
     * discarded and the others drawn opaque, as the game's texture shader does.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (width <= 0 || height <= 0) return;
        class_1060 textureManager = client.getTextureManager();
        BufferedImage source = textureManager.getTexture(texture);
        int sx1 = Math.round(u / textureWidth * source.getWidth());
        int sy1 = Math.round(v / textureHeight * source.getHeight());
        int sx2 = Math.round((u + width) / textureWidth * source.getWidth());
        int sy2 = Math.round((v + height) / textureHeight * source.getHeight());
        BufferedImage region = shade(source, sx1, sy1, sx2, sy2, RenderSystem.getShaderColor(), RenderSystem.isBlendEnabled());
        if (region != null) {
            Graphics2D g = graphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            g.drawImage(region, x, y, x + width, y + height, 0, 0, region.getWidth(), region.getHeight(), null);
            g.dispose();
        }
        double[] corner = matrices.transform(x, y, 0);
        textures.add(new DrawnTexture(texture, (float) corner[0], (float) corner[1], width * matrices.scaleX(), height * matrices.scaleY(), textureManager.isMissing(texture)));
    }

    public List<DrawnText> getTexts() {
        return Collections.unmodifiableList(texts);
    }

    public List<DrawnTexture> getTextures() {
        return Collections.unmodifiableList(textures);
    }

    public List<DrawnFill> getFills() {
        return Collections.unmodifiableList(fills);
    }

    /** The image's pixels of the source rectangle (clipped to the image), tinted and with the blend rule applied. */
    static BufferedImage shade(BufferedImage source, int x1, int y1, int x2, int y2, float[] tint, boolean blend) {
        x1 = Math.max(0, Math.min(x1, source.getWidth()));
        x2 = Math.max(0, Math.min(x2, source.getWidth()));
        y1 = Math.max(0, Math.min(y1, source.getHeight()));
        y2 = Math.max(0, Math.min(y2, source.getHeight()));
        if (x2 <= x1 || y2 <= y1) return null;
        BufferedImage out = new BufferedImage(x2 - x1, y2 - y1, BufferedImage.TYPE_INT_ARGB);
        for (int y = y1; y < y2; y++) {
            for (int x = x1; x < x2; x++) {
                int argb = source.getRGB(x, y);
                int a = Math.round((argb >>> 24) * tint[3]);
                int r = Math.round((argb >> 16 & 0xFF) * tint[0]);
                int g = Math.round((argb >> 8 & 0xFF) * tint[1]);
                int b = Math.round((argb & 0xFF) * tint[2]);
                if (!blend) a = a == 0 ? 0 : 0xFF;
                out.setRGB(x - x1, y - y1, a << 24 | r << 16 | g << 8 | b);
            }
        }
        return out;
    }

    private void drawString(String text, int x, int y, int color) {
        Graphics2D g = graphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g.setFont(class_327.FONT);
        g.setColor(new Color(color, true));
        g.drawString(text, x, y + class_327.BASELINE);
        g.dispose();
    }

    /** A graphics on the frame image whose units are the matrix stack's current GUI units. */
    private Graphics2D graphics() {
        Graphics2D g = image.createGraphics();
        Matrix4f m = matrices.peek();
        AffineTransform transform = AffineTransform.getScaleInstance(scaleFactor, scaleFactor);
        transform.concatenate(new AffineTransform(m.m00(), m.m01(), m.m10(), m.m11(), m.m30(), m.m31()));
        g.setTransform(transform);
        g.setComposite(AlphaComposite.SrcOver);
        return g;
    }
}
