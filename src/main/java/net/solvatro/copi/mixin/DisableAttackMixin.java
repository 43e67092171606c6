/*
 * Stops three methods of class_636 from running while method_6059 is true for
 * ModEffects.CONVERTED. Each hook is injected at the method head and cancels before the original
 * body runs. The attack hook tests the player it is given, and the two block hooks test
 * class_310.method_1551().field_1724.
 */
package net.solvatro.copi.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.solvatro.copi.effect.ModEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class DisableAttackMixin {

    @Inject(method = "attackEntity", at = @At("HEAD"), cancellable = true)
    private void cancelAttack(class_1657 player, class_1297 target, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole original attackEntity body for this call.
        if (player.method_6059(ModEffects.CONVERTED)) {
            ci.cancel();
        }
    }

    @Inject(method = "cancelBlockBreaking", at = @At("HEAD"), cancellable = true)
    private void cancelBreakingBlock(CallbackInfo ci) {
        // This hook gets no player argument, so it reads the player held in field_1724 instead.
        class_746 clientPlayer = class_310.method_1551().field_1724;
        assert clientPlayer != null;
        if (clientPlayer.method_6059(ModEffects.CONVERTED)) {
            ci.cancel();
        }
    }

    @Inject(method = "updateBlockBreakingProgress", at = @At("HEAD"), cancellable = true)
    private void cancelBlockBreak(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        class_746 clientPlayer = class_310.method_1551().field_1724;
        assert clientPlayer != null;
        // The check is the same as above, but through CallbackInfoReturnable because this target
        // method returns a Boolean.
        if (clientPlayer.method_6059(ModEffects.CONVERTED)) {
            cir.cancel();
        }
    }
}
