// Stand-in for GeckoLib's RenderProvider: what a GeoItem hands the game to draw it; for armour, the model drawn in place of the game's own armour model.
package software.bernie.geckolib.animatable.client;

import java.util.function.Supplier;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_572;

import software.bernie.geckolib.animatable.GeoItem;

public interface RenderProvider {
    RenderProvider DEFAULT = new RenderProvider() {
    };

    static RenderProvider of(class_1799 stack) {
        return of(stack.method_7909());
    }

    /** The render provider the item hands over, or DEFAULT for an item that is not a GeoItem or hands none. */
    static RenderProvider of(class_1792 item) {
        if (item instanceof GeoItem geoItem) {
            Supplier<Object> supplier = geoItem.getRenderProvider();
            if (supplier != null && supplier.get() instanceof RenderProvider provider) return provider;
        }
        return DEFAULT;
    }

    /** The humanoid armour model to draw for the stack in the slot; the game's own model unless replaced. */
    default class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {
        return original;
    }

    /** The armour model the game draws for the stack in the slot: the humanoid armour model. */
    default class_572<class_1309> getGenericArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {
        return getHumanoidArmorModel(livingEntity, itemStack, equipmentSlot, original);
    }
}
