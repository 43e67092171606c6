// Stand-in for Minecraft's ClampedModelPredicateProvider (intermediary class_6395): a number an item model reads from a stack (and the world and entity it is drawn for), kept between 0 and 1.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed);

    /** The value as a model override reads it: clamped to 0..1. */
    default float call(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {
        return Math.max(0.0F, Math.min(1.0F, unclampedCall(stack, world, entity, seed)));
    }
}
