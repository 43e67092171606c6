// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898): holds a renderer per entity kind (the player renderer, and one made from each factory registered through Fabric, created when it loads) and draws each entity through its own at its place relative to the camera.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import org.jetbrains.annotations.Nullable;

public class class_898 {
    private final class_918 itemRenderer;
    private final Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();
    private class_1007 playerRenderer;

    public class_898(class_918 itemRenderer) {
        this.itemRenderer = itemRenderer;
    }

    /** Creates every renderer anew, each from its factory with one shared context, as the game does when its resources load. */
    public void reload() {
        class_5617.class_5618 ctx = new class_5617.class_5618(itemRenderer);
        renderers.clear();
        EntityRendererRegistry.getFactories().forEach((type, factory) -> renderers.put(type, factory.create(ctx)));
        playerRenderer = new class_1007(ctx);
    }

    /** The renderer made for each registered entity type. */
    public Map<class_1299<?>, class_897<?>> getRenderers() {
        return Collections.unmodifiableMap(renderers);
    }

    /** The entity's renderer, or null for a kind nothing draws. */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends class_1297> class_897<? super T> getRenderer(T entity) {
        if (entity instanceof class_1657) return (class_897<? super T>) playerRenderer;
        return (class_897<? super T>) renderers.get(entity.getType());
    }

    /** Draws the entity through its renderer with its feet at (x, y, z), relative to the camera. */
    public <E extends class_1297> void render(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super E> renderer = getRenderer(entity);
        if (renderer == null) return;
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        renderer.render(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
