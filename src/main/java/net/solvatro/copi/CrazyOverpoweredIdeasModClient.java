package net.solvatro.copi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_243;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.entity.ModEntities;
import net.solvatro.copi.entity.client.AssaultRifleBulletItemEntityRenderer;
import net.solvatro.copi.entity.client.PistolBulletItemEntityRenderer;
import net.solvatro.copi.entity.client.ShurikenItemEntityRenderer;
import net.solvatro.copi.entity.client.SniperRifleBulletItemEntityRenderer;
import net.solvatro.copi.entity.client.SuckerItemEntityRenderer;
import net.solvatro.copi.network.ClientSpawnSync;
import net.solvatro.copi.util.ModModelPredicateProvider;

/*This class is used for client-only mod routines
*  such as model predicates, entity rendering etc
* */
public class CrazyOverpoweredIdeasModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

        ModModelPredicateProvider.registerModModels();
        ClientSpawnSync.register();
        
        // Entity Renderer Registration
        EntityRendererRegistry.register(ModEntities.SUCKER, SuckerItemEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.SHURIKEN, ShurikenItemEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.PISTOL_BULLET, PistolBulletItemEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.ASSAULT_RIFLE_BULLET, AssaultRifleBulletItemEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.SNIPER_RIFLE_BULLET, SniperRifleBulletItemEntityRenderer::new);

        // Apply client-side flight movement when both effects are active
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // No local player exists on the title screen or while a world loads, so the tick does
            // nothing then.
            if (client.field_1724 == null) return;
            // Only adjust movement when both CONVERTED and ATOMBOTS are active
            if (client.field_1724.method_6059(ModEffects.CONVERTED) && client.field_1724.method_6059(ModEffects.ATOMBOTS)) {
                // The base values are 0.05 added per tick and a 1.5 cap. FAST_FLY gives 0.1 and
                // 3.0, and SUPER_FAST_FLY gives 0.2 and 6.0. If both effects are present, the
                // super fast values win.
                double flightSpeedModifier = 0.05;
                double maxFlightSpeed = 1.5;

                // Apply fast fly effects if the player has additional effects
                if (client.field_1724.method_6059(ModEffects.SUPER_FAST_FLY)) {
                    flightSpeedModifier *= 4.0;
                    maxFlightSpeed *= 4.0;
                } else if (client.field_1724.method_6059(ModEffects.FAST_FLY)) {
                    flightSpeedModifier *= 2.0;
                    maxFlightSpeed *= 2.0;
                }

                // Apply momentum in the look direction while the forward key is held, capped at the max speed
                if (client.field_1690.field_1894.method_1434()) {
                    class_243 lookDirection = client.field_1724.method_5828(1.0f);
                    // Adding to the current velocity builds speed over several ticks instead of
                    // setting it outright.
                    class_243 velocity = client.field_1724.method_18798().method_1019(lookDirection.method_1021(flightSpeedModifier));
                    double speed = velocity.method_1033();
                    // This rescales the velocity to the cap and keeps its direction. For example,
                    // a speed of 2.0 with a cap of 1.5 becomes 1.5 along the same vector.
                    if (speed > maxFlightSpeed) velocity = velocity.method_1029().method_1021(maxFlightSpeed);
                    client.field_1724.method_18799(velocity);
                }
                // Auto-leap if on the ground and nearly still
                else if (client.field_1724.method_24828() && client.field_1724.method_18798().method_1027() < 0.01) {
                    class_243 leapVector = client.field_1724.method_5828(1.0f).method_1021(0.2);
                    client.field_1724.method_18799(leapVector);
                    // Clearing the ground flag makes the check above fail until it is recomputed,
                    // so the leap is not repeated at once.
                    client.field_1724.method_24830(false);
                }
            }
        });
    }
}
