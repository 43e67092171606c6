package net.solvatro.copi.item;

import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * The values behind the mod's armour materials. Each material enum holds one of these, and the
 * interface below answers every class_1741 question from it. The arrays run helmet, chestplate,
 * leggings, boots, in class_1738.class_8051 order.
 */
public record ArmourMaterialStats(String name, int[] durability, int[] protection, int enchantability,
                                  float toughness, float knockbackResistance, Supplier<class_1856> repairIngredient) {

    public interface Material extends class_1741 {
        ArmourMaterialStats stats();

        @Override
        default int method_48402(class_1738.class_8051 type) {
            return stats().durability()[type.ordinal()];
        }

        @Override
        default int method_48403(class_1738.class_8051 type) {
            return stats().protection()[type.ordinal()];
        }

        @Override
        default int method_7699() {
            return stats().enchantability();
        }

        @Override
        default class_3414 method_7698() {
            return class_3417.field_14883;
        }

        // Looked up when asked, because the repair item is registered after the material.
        @Override
        default class_1856 method_7695() {
            return stats().repairIngredient().get();
        }

        @Override
        default String method_7694() {
            return stats().name();
        }

        @Override
        default float method_7700() {
            return stats().toughness();
        }

        @Override
        default float method_24355() {
            return stats().knockbackResistance();
        }
    }
}
