// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597): takes the boxes entity renderers draw in a frame (coloured or textured, in the matrices' current space, relative to the camera), paints their faces into the frame image far to near with the game's face shading, and records which renderer drew which feature for which entity.
package net.minecraft;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_4597 {
    /** The corners of each box face, TL TR BR BL seen from outside, as bits of the corner index: x 1, y 2, z 4. */
    private static final int[][] FACES = {
            {3, 2, 0, 1},     // north (-z)
            {6, 7, 5, 4},     // south (+z)
            {2, 6, 4, 0},     // west (-x)
            {7, 3, 1, 5},     // east (+x)
            {2, 3, 7, 6},     // up (+y)
            {4, 5, 1, 0},     // down (-y)
    };
    private final BufferedImage image;
    private final class_4184 camera;
    private final List<Face> faces = new ArrayList<>();
    private final List<DrawnFeature> drawn = new ArrayList<>();

    /**
     * What a renderer drew for an entity in this frame: the layer ("armor", "held_item" or "item"), the slot
     * ("head", "chest", "legs", "feet", "mainhand", "offhand", or null for a flying item), a copy of the stack,
     * and the renderer or model object that drew it.
     */
    public record DrawnFeature(class_1297 entity, String layer, @Nullable String slot, class_1799 stack, Object drawnBy) {
    }

    /** A face projected to window pixels (TL TR BR BL), its distance from the camera and its paint. */
    private record Face(double[][] corners, double depth, int argb, @Nullable BufferedImage texture) {
    }

    public class_4597(BufferedImage image, class_4184 camera) {
        this.image = image;
        this.camera = camera;
    }

    /** A box between the two corners of the current space, filled with the ARGB colour. */
    public void box(class_4587 matrices, float x1, float y1, float z1, float x2, float y2, float z2, int argb) {
        addBox(matrices, x1, y1, z1, x2, y2, z2, argb, null, null);
    }

    /** A box whose every face shows the whole texture, multiplied by the tint; fully transparent texels are cut out. */
    public void texturedBox(class_4587 matrices, float x1, float y1, float z1, float x2, float y2, float z2, BufferedImage texture, float[] tint) {
        addBox(matrices, x1, y1, z1, x2, y2, z2, 0xFFFFFFFF, texture, tint);
    }

    public void record(class_1297 entity, String layer, @Nullable String slot, class_1799 stack, Object drawnBy) {
        drawn.add(new DrawnFeature(entity, layer, slot, stack.method_7972(), drawnBy));
    }

    public List<DrawnFeature> getDrawn() {
        return Collections.unmodifiableList(drawn);
    }

    /** Paints the faces taken so far, far to near, then forgets them. */
    public void draw() {
        faces.sort(Comparator.comparingDouble(Face::depth).reversed());
        Graphics2D g = image.createGraphics();
        g.setComposite(AlphaComposite.SrcOver);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        for (Face face : faces) {
            Polygon polygon = new Polygon();
            for (double[] corner : face.corners) polygon.addPoint((int) Math.round(corner[0]), (int) Math.round(corner[1]));
            if (face.texture == null) {
                g.setColor(new Color(face.argb, true));
                g.fillPolygon(polygon);
            } else {
                double[] tl = face.corners[0], tr = face.corners[1], bl = face.corners[3];
                int w = face.texture.getWidth(), h = face.texture.getHeight();
                Graphics2D clipped = (Graphics2D) g.create();
                clipped.setClip(polygon);
                clipped.drawImage(face.texture, new AffineTransform((tr[0] - tl[0]) / w, (tr[1] - tl[1]) / w, (bl[0] - tl[0]) / h, (bl[1] - tl[1]) / h, tl[0], tl[1]), null);
                clipped.dispose();
            }
        }
        g.dispose();
        faces.clear();
    }

    private void addBox(class_4587 matrices, float x1, float y1, float z1, float x2, float y2, float z2, int argb, @Nullable BufferedImage texture, float[] tint) {
        double[][] corners = new double[8][];
        for (int i = 0; i < 8; i++) {
            corners[i] = matrices.transform((i & 1) == 0 ? x1 : x2, (i & 2) == 0 ? y1 : y2, (i & 4) == 0 ? z1 : z2);
        }
        double[] center = matrices.transform((x1 + x2) / 2.0, (y1 + y2) / 2.0, (z1 + z2) / 2.0);
        for (int[] face : FACES) {
            double[] mid = new double[3];
            for (int index : face) for (int k = 0; k < 3; k++) mid[k] += corners[index][k] / 4.0;
            double[] outward = {mid[0] - center[0], mid[1] - center[1], mid[2] - center[2]};
            // The camera sits at the origin: a face whose outside points away from it is not seen.
            if (outward[0] * mid[0] + outward[1] * mid[1] + outward[2] * mid[2] >= 0) continue;
            double[][] projected = new double[4][];
            boolean inFront = true;
            for (int k = 0; k < 4; k++) {
                double[] c = corners[face[k]];
                projected[k] = camera.project(c[0], c[1], c[2], image.getWidth(), image.getHeight());
                if (projected[k] == null) inFront = false;
            }
            if (!inFront) continue;
            float shade = shade(outward);
            double depth = Math.sqrt(mid[0] * mid[0] + mid[1] * mid[1] + mid[2] * mid[2]);
            if (texture == null) {
                faces.add(new Face(projected, depth, multiply(argb, shade), null));
            } else {
                float[] shaded = {tint[0] * shade, tint[1] * shade, tint[2] * shade, tint[3]};
                BufferedImage cutout = class_332.shade(texture, 0, 0, texture.getWidth(), texture.getHeight(), shaded, false);
                if (cutout != null) faces.add(new Face(projected, depth, argb, cutout));
            }
        }
    }

    /** The game's directional face shading: full on top, half below, 0.8 facing north or south, 0.6 east or west. */
    private static float shade(double[] normal) {
        double length = Math.sqrt(normal[0] * normal[0] + normal[1] * normal[1] + normal[2] * normal[2]);
        if (length == 0) return 1.0F;
        double ny = normal[1] / length;
        if (ny > 0.7) return 1.0F;
        if (ny < -0.7) return 0.5F;
        return Math.abs(normal[0]) > Math.abs(normal[2]) ? 0.6F : 0.8F;
    }

    private static int multiply(int argb, float shade) {
        int r = Math.round((argb >> 16 & 0xFF) * shade);
        int g = Math.round((argb >> 8 & 0xFF) * shade);
        int b = Math.round((argb & 0xFF) * shade);
        return argb & 0xFF000000 | r << 16 | g << 8 | b;
    }
}
