// Stand-in for GeckoLib's GeoArmorRenderer: the armour model a GeoItem's render provider hands the game; prepared with the wearer, stack and slot, it shows the slot's parts, and drawing resolves its GeoModel's geometry, texture and animation files from the class path (a missing or malformed one is an error) and draws the texture over those parts.
package software.bernie.geckolib.renderer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1060;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572<class_1309> {
    /** Geometry and animation files, read once per id, as GeckoLib's cache holds them after a resource load. */
    private static final Map<class_2960, JsonObject> FILES = new ConcurrentHashMap<>();
    protected final GeoModel<T> model;
    @Nullable
    protected T animatable;
    @Nullable
    protected class_1297 currentEntity;
    @Nullable
    protected class_1304 currentSlot;

    public GeoArmorRenderer(GeoModel<T> model) {
        super(1.0F);
        this.model = model;
    }

    /** Takes what the next draw is for: the wearer, the stack (whose item is the animatable), the slot and the game's model it replaces. */
    @SuppressWarnings("unchecked")
    public void prepForRender(@Nullable class_1297 entity, class_1799 stack, @Nullable class_1304 slot, @Nullable class_572<?> baseModel) {
        this.currentEntity = entity;
        this.animatable = (T) stack.method_7909();
        this.currentSlot = slot;
        applyBoneVisibilityBySlot(slot);
    }

    /** Shows only the parts the slot's armour covers. */
    protected void applyBoneVisibilityBySlot(@Nullable class_1304 slot) {
        setVisible(false);
        if (slot == null) return;
        switch (slot) {
            case field_6169 -> setPartVisible(Part.HEAD, true);
            case field_6174 -> {
                setPartVisible(Part.BODY, true);
                setPartVisible(Part.RIGHT_ARM, true);
                setPartVisible(Part.LEFT_ARM, true);
            }
            case field_6172 -> {
                setPartVisible(Part.BODY, true);
                setPartVisible(Part.RIGHT_LEG, true);
                setPartVisible(Part.LEFT_LEG, true);
            }
            case field_6166 -> {
                setPartVisible(Part.RIGHT_LEG, true);
                setPartVisible(Part.LEFT_LEG, true);
            }
            default -> {
            }
        }
    }

    /** Resolves the model's three files and draws its texture, tinted by the colour, over the visible parts. */
    @Override
    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, int argb) {
        if (animatable == null) throw new IllegalStateException("GeoArmorRenderer drawn before prepForRender");
        readJson(model.getModelResource(animatable), "minecraft:geometry", "geometry");
        BufferedImage texture = readTexture(model.getTextureResource(animatable));
        readJson(model.getAnimationResource(animatable), "animations", "animation");
        animatable.getAnimatableInstanceCache().getManagerForId(Objects.hash(currentEntity == null ? null : currentEntity.method_5667(), currentSlot));
        float[] tint = {(argb >> 16 & 0xFF) / 255.0F, (argb >> 8 & 0xFF) / 255.0F, (argb & 0xFF) / 255.0F, (argb >>> 24) / 255.0F};
        for (Part part : getVisibleParts()) {
            float[] b = bounds(part);
            vertexConsumers.texturedBox(matrices, b[0], b[1], b[2], b[3], b[4], b[5], texture, tint);
        }
    }

    private static BufferedImage readTexture(class_2960 id) {
        class_1060 textures = class_310.method_1551().getTextureManager();
        BufferedImage texture = textures.getTexture(id);
        if (textures.isMissing(id)) throw new IllegalStateException("GeckoLib: no texture at assets/" + id.method_12836() + "/" + id.method_12832());
        return texture;
    }

    /** The JSON file for the id, which must be an object holding the member; read once. */
    private static JsonObject readJson(class_2960 id, String member, String kind) {
        return FILES.computeIfAbsent(id, key -> {
            String path = "assets/" + key.method_12836() + "/" + key.method_12832();
            try (InputStream in = GeoArmorRenderer.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) throw new IllegalStateException("GeckoLib: no " + kind + " file at " + path);
                JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                if (!json.isJsonObject() || !json.getAsJsonObject().has(member)) {
                    throw new IllegalStateException("GeckoLib: " + path + " is not a " + kind + " file (no \"" + member + "\")");
                }
                return json.getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                if (e instanceof IllegalStateException ise) throw ise;
                throw new IllegalStateException("GeckoLib: cannot read " + path, e);
            }
        });
    }
}
