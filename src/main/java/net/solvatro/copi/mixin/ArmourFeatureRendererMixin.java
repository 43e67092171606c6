/*
 * Hides the armour layer of players who have the INVISIBLE_GEAR effect by cancelling the armour
 * feature renderer before it draws, while other living entities render normally.
 */
package net.solvatro.copi.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;
import net.solvatro.copi.effect.ModEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The type parameters mirror the target renderer's own generics so the mixin lines up with it. The
 * handler does not use them.
 */
@Mixin(class_970.class)
public class ArmourFeatureRendererMixin<T extends class_1309, M extends class_572<T>> {

    /**
     * Cancels the armour layer at HEAD, so it never draws for players with INVISIBLE_GEAR. The
     * target is the one render method whose parameters match this handler's.
     */
    @Inject(method = "render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;ILnet/minecraft/entity/LivingEntity;FFFFFF)V", at = @At("HEAD"), cancellable = true)
    private void cancelArmorRender(class_4587 matrices,
                                   class_4597 vertexConsumers,
                                   int light,
                                   class_1309 entity,
                                   float limbAngle,
                                   float limbDistance,
                                   float tickDelta,
                                   float animationProgress,
                                   float headYaw,
                                   float headPitch,
                                   CallbackInfo ci) {
        // Only apply this logic to players
        if (entity instanceof class_1657 player) {
            // Cancelling at HEAD skips the whole armour layer for this entity in this frame, all
            // slots at once.
            if (shouldHideEquipment(player)) {
                ci.cancel();
            }
        }
    }

    @Unique
    private boolean shouldHideEquipment(class_1657 player) {
        return player.method_6059(ModEffects.INVISIBLE_GEAR);
    }
}
