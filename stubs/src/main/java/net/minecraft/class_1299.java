// Stand-in for Minecraft's EntityType (intermediary class_1299): an entity kind with its factory, group and size.
package net.minecraft;

import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> PLAYER = register("player", null, class_1311.field_17715, 0.6F, 1.8F);
    public static final class_1299<class_1542> ITEM = register("item", (type, world) -> new class_1542(type, world), class_1311.field_17715, 0.25F, 0.25F);
    public static final class_1299<class_1667> ARROW = register("arrow", class_1667::new, class_1311.field_17715, 0.5F, 0.5F);
    public static final class_1299<class_1295> AREA_EFFECT_CLOUD = register("area_effect_cloud", class_1295::new, class_1311.field_17715, 6.0F, 0.5F);
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, class_1311.field_17715, 0.0F, 0.0F);
    public static final class_1299<class_1642> ZOMBIE = register("zombie", class_1642::new, class_1311.MONSTER, 0.6F, 1.95F);
    /**
     * Wither skeletons are built by the same factory as ZOMBIE here, unlike the game, which gives
     * them an entity class of their own.
     */
    public static final class_1299<class_1642> WITHER_SKELETON = register("wither_skeleton", class_1642::new, class_1311.MONSTER, 0.7F, 2.4F);

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, class_1311 group, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(factory, group, class_4048.method_18385(width, height)));
    }

    static void bootstrap() {
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    public class_1311 getSpawnGroup() {
        return spawnGroup;
    }

    public boolean isSaveable() {
        return factory != null;
    }

    @Nullable
    public T create(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public class_2960 getLootTableId() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return new class_2960(id.method_12836(), "entities/" + id.method_12832());
    }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    /** Creates the entity saved under the NBT's "id", loads its data and hands it to the function. */
    @Nullable
    public static class_1297 method_17842(class_2487 nbt, class_1937 world, Function<class_1297, class_1297> entityProcessor) {
        class_1299<?> type = class_7923.field_41177.method_10223(new class_2960(nbt.method_10558("id")));
        class_1297 entity = type == null ? null : type.create(world);
        if (entity == null) return null;
        // Passengers saved with the entity are not loaded here, unlike the game, which loads and
        // mounts them as well.
        entity.method_5651(nbt);
        return entityProcessor.apply(entity);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.method_10221(this));
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
