package net.solvatro.copi.util;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.solvatro.copi.item.ModItems;

public class ModModelPredicateProvider {

    public static void registerModModels() {
        registerBow(ModItems.AUTO_BOW);
    }

    /**
     * Registers the two predicates a bow's item model reads to pick its pulling frames, under the
     * vanilla ids so the bow model's overrides find them.
     */
    private static void registerBow(class_1792 bow) {
        // Seconds the stack has been drawn: 20 ticks of drawing give 1.0. A stack nobody is drawing
        // reads 0, so only the stack in use shows its pull.
        class_5272.method_27879(bow, new class_2960("pull"), (stack, world, entity, seed) -> {
            if (entity == null || !entity.method_6115() || entity.method_6030() != stack) {
                return 0.0f;
            }
            return (float) (stack.method_7935() - entity.method_6014()) / 20.0f;
        });

        // 1 while the entity is drawing this very stack, 0 otherwise.
        class_5272.method_27879(bow, new class_2960("pulling"), (stack, world, entity, seed) ->
                entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0f : 0.0f);
    }
}
