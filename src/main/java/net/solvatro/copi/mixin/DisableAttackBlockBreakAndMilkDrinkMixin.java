/*
 * Client-side restrictions for players with the CONVERTED effect, hooked at the head of three
 * player-interaction methods. Attacks are cancelled, using a milk bucket returns a fixed result at
 * once, and block-breaking progress reports false.
 */
package net.solvatro.copi.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.solvatro.copi.effect.ModEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class DisableAttackBlockBreakAndMilkDrinkMixin {

    @Inject(method = "attackEntity", at = @At("HEAD"), cancellable = true)
    private void cancelAttack(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (player.method_6059(ModEffects.CONVERTED)) {
            // Cancelling at HEAD skips the method body entirely, so none of the attack logic in it
            // runs.
            ci.cancel();
        }
    }

    @Inject(method = "interactItem", at = @At("HEAD"), cancellable = true)
    private void onInteractItem(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // Converted players are blocked from drinking milk, as on the server.
        class_1799 stack = player.method_5998(hand);
        // Only a milk bucket in the hand being used is blocked, and other items and unconverted
        // players continue normally.
        if (player.method_6059(ModEffects.CONVERTED) && stack.method_7909() == class_1802.field_8103) {
            cir.setReturnValue(class_1269.field_5814); // Prevent milk usage
        }
    }

    @Inject(method = "updateBlockBreakingProgress", at = @At("HEAD"), cancellable = true)
    private void cancelBlockBreak(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        // This method gets no player argument, so the local player is taken from the client
        // instance.
        class_1657 player = class_310.method_1551().field_1724;
        assert player != null;
        if (player.method_6059(ModEffects.CONVERTED)) {
            // Setting a return value ends the method before its own logic, reporting that no
            // breaking progress was made.
            cir.setReturnValue(false); // Prevent breaking blocks
        }
    }
}
