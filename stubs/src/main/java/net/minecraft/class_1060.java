// Stand-in for Minecraft's TextureManager (intermediary class_1060): textures read once from assets/<namespace>/<path> on the class path; a missing one is the game's magenta and black checkerboard.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.jetbrains.annotations.Nullable;

public class class_1060 {
    private final Map<class_2960, BufferedImage> textures = new HashMap<>();
    private final Set<class_2960> missing = new HashSet<>();

    /** The texture for the id, loaded on first use. */
    public BufferedImage getTexture(class_2960 id) {
        return textures.computeIfAbsent(id, key -> {
            BufferedImage image = read(key);
            if (image != null) return image;
            missing.add(key);
            System.err.println("[TextureManager] Failed to load texture: " + key);
            return missingTexture();
        });
    }

    /** Whether the id was asked for and no PNG was found for it. */
    public boolean isMissing(class_2960 id) {
        return missing.contains(id);
    }

    /** The PNG at assets/<namespace>/<path> on the class path as an ARGB image, or null when there is none. */
    @Nullable
    private static BufferedImage read(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/" + id.method_12832();
        try (InputStream in = class_1060.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            BufferedImage decoded = ImageIO.read(in);
            if (decoded == null) throw new IllegalStateException("Not an image: " + path);
            BufferedImage argb = new BufferedImage(decoded.getWidth(), decoded.getHeight(), BufferedImage.TYPE_INT_ARGB);
            argb.getGraphics().drawImage(decoded, 0, 0, null);
            return argb;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    private static BufferedImage missingTexture() {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, (x < 8) == (y < 8) ? 0xFFF800F8 : 0xFF000000);
            }
        }
        return image;
    }
}
