/*
 * Hooks the server player so that spawn-point changes are pushed to that player's client and the
 * DeathPointsHandler count is kept in the player's saved NBT under "death_points". Saving runs
 * after vanilla writes its data and loading after vanilla reads it.
 */
package net.solvatro.copi.mixin;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.solvatro.copi.death_system.DeathPointsHandler;
import net.solvatro.copi.network.COPIModNetworking;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {
    @Inject(method = "setSpawnPoint", at = @At("RETURN"))
    private void onSetSpawnPoint(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage, CallbackInfo ci) {
        class_3222 player = (class_3222)(Object)this;
        // A null position sends nothing; otherwise only the block position is written and sent on
        // SPAWNPOINT_SYNC, without the dimension or angle.
        if (pos != null) {
            class_2540 buf = new class_2540(Unpooled.buffer());
            buf.method_10807(pos);
            ServerPlayNetworking.send(player,
                COPIModNetworking.SPAWNPOINT_SYNC, buf);
        }
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("RETURN"))
    private void onWriteCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        class_3222 player = (class_3222)(Object)this;
        nbt.method_10569("death_points", DeathPointsHandler.getDeathPoints(player));
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("RETURN"))
    private void onReadCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        class_3222 player = (class_3222)(Object)this;
        // When the key is missing the handler is not called, so whatever value it already holds
        // stays.
        if (nbt.method_10545("death_points")) {
            DeathPointsHandler.setDeathPoints(player, nbt.method_10550("death_points"));
        }
    }
}
