// Stand-in for Minecraft's ArmorFeatureRenderer (intermediary class_970): the feature layer that draws a living entity's worn armour, chest, legs, feet then head, each over the parts its slot covers; a GeckoLib item is drawn through the model its render provider hands over (GeckoLib's hook into this layer, folded in here).
package net.minecraft;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> {
    private final A innerModel;
    private final A outerModel;

    public class_970(A innerModel, A outerModel) {
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }

    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        renderArmor(matrices, vertexConsumers, entity, class_1304.field_6174, light);
        renderArmor(matrices, vertexConsumers, entity, class_1304.field_6172, light);
        renderArmor(matrices, vertexConsumers, entity, class_1304.field_6166, light);
        renderArmor(matrices, vertexConsumers, entity, class_1304.field_6169, light);
    }

    /** The piece worn in the slot, if it is armour for that slot: the inner model for leggings, the outer one otherwise. */
    @SuppressWarnings("unchecked")
    private void renderArmor(class_4587 matrices, class_4597 vertexConsumers, T entity, class_1304 slot, int light) {
        class_1799 stack = entity.method_6118(slot);
        if (!(stack.method_7909() instanceof class_1738 armor) || armor.getSlotType() != slot) return;
        A model = slot == class_1304.field_6172 ? innerModel : outerModel;
        setVisible(model, slot);
        class_572<?> drawn;
        if (armor instanceof GeoItem) {
            class_572<class_1309> handed = RenderProvider.of(stack).getGenericArmorModel(entity, stack, slot, (class_572<class_1309>) model);
            handed.render(matrices, vertexConsumers, light, 0xFFFFFFFF);
            drawn = handed;
        } else {
            model.render(matrices, vertexConsumers, light, class_918.colorOf(armor));
            drawn = model;
        }
        vertexConsumers.record(entity, "armor", slotName(slot), stack, drawn);
    }

    private static void setVisible(class_572<?> model, class_1304 slot) {
        model.setVisible(false);
        switch (slot) {
            case field_6169 -> model.setPartVisible(class_572.Part.HEAD, true);
            case field_6174 -> {
                model.setPartVisible(class_572.Part.BODY, true);
                model.setPartVisible(class_572.Part.RIGHT_ARM, true);
                model.setPartVisible(class_572.Part.LEFT_ARM, true);
            }
            case field_6172 -> {
                model.setPartVisible(class_572.Part.BODY, true);
                model.setPartVisible(class_572.Part.RIGHT_LEG, true);
                model.setPartVisible(class_572.Part.LEFT_LEG, true);
            }
            case field_6166 -> {
                model.setPartVisible(class_572.Part.RIGHT_LEG, true);
                model.setPartVisible(class_572.Part.LEFT_LEG, true);
            }
            default -> {
            }
        }
    }

    private static String slotName(class_1304 slot) {
        return switch (slot) {
            case field_6169 -> "head";
            case field_6174 -> "chest";
            case field_6172 -> "legs";
            case field_6166 -> "feet";
            default -> slot.name().toLowerCase();
        };
    }
}
