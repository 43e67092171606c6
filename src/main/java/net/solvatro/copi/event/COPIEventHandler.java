package net.solvatro.copi.event;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.solvatro.copi.effect.ModEffects;

/**
 * On respawn after death, this copies chosen effects from the old player to the new one. Effects
 * in persistentEffects get Integer.MAX_VALUE in place of their old value, and any of them at level
 * 99 stays behind, not only UCSS. The three effects handled after the loop keep every value the
 * old instance held.
 */
public class COPIEventHandler {

    /**
     * Each call registers one more COPY_FROM listener, so calling this twice would run the whole
     * copy twice per respawn.
     */
    public static void register()
    {
        keepEffectsOnDeath();
    }
    // Keep certain effects when the player dies, lol
    private static void keepEffectsOnDeath()
    {
        // Using ServerPlayer Copy Event. This handles keeping effects, not removing them
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {

            // If the old player is dead (the copy comes from a respawn)
            if (!alive) {

                // A list of the effects to keep (Brain Chip Hacking Effects, Atombots Effects, and Block Effects)
                List<class_1291> persistentEffects = List.of(
                        ModEffects.BRAIN_CHIPPED, ModEffects.INTERNET, ModEffects.INVISIBLE_GEAR, ModEffects.DETONATE,
                        ModEffects.ATOMBOTS, ModEffects.CONVERTED, ModEffects.ENERGIZE, ModEffects.BURNOUT,
                        ModEffects.FREEZE, ModEffects.BLIND, ModEffects.UCSS
                );

                // Go through the list of effects
                for (class_1291 effect : persistentEffects) {

                    // Get the effect instance from the old (self) player
                    class_1293 instance = oldPlayer.method_6112(effect);

                    // If the instance is not null, AKA, they have that effect, and their effect level is not the UCSS level 99
                    if (instance != null && instance.method_5578() != 99) {

                        /*
                        Add a new effect to the NEW/SELF player with max duration, the level of the old player, don't make the effect
                        ambient the player isn't pumping out particles or anything, no other changes to normal. Pretty much just
                        duplicate the effect, but with max duration.
                         */
                        newPlayer.method_6092(new class_1293(
                                effect, Integer.MAX_VALUE, instance.method_5578(),
                                false, false, false
                        ));
                    }
                }

                // Check if the Brain Chip Hacking Cooldown effect is present on self player
                class_1293 brainChipHackCooldownEffect = oldPlayer.method_6112(ModEffects.BRAIN_CHIP_HACK_COOLDOWN);

                // I have to maintain the duration here, so the cooldown carries over as it was
                if (brainChipHackCooldownEffect != null) {
                    // This effect is not in persistentEffects. That loop would replace the value
                    // copied here with Integer.MAX_VALUE and leave the cooldown running far
                    // longer.
                    newPlayer.method_6092(new class_1293(ModEffects.BRAIN_CHIP_HACK_COOLDOWN, brainChipHackCooldownEffect.method_5584(),
                            brainChipHackCooldownEffect.method_5578(), brainChipHackCooldownEffect.method_5591(), brainChipHackCooldownEffect.method_5581(),
                            brainChipHackCooldownEffect.method_5592()));
                }

                // Alright same shit, check the converted thing for energized
                class_1293 convertedEnergized = oldPlayer.method_6112(ModEffects.CONVERTED_ENERGIZED);
                // A null result means the old player had no such effect, and nothing is added.
                if (convertedEnergized != null) {
                    newPlayer.method_6092(new class_1293(ModEffects.CONVERTED_ENERGIZED, convertedEnergized.method_5584(),
                            convertedEnergized.method_5578(), convertedEnergized.method_5591(), convertedEnergized.method_5581(),
                            convertedEnergized.method_5592()));
                }

                // Check converted depleted
                class_1293 convertedDepleted = oldPlayer.method_6112(ModEffects.CONVERTED_DEPLETED);
                // This follows the same rule as CONVERTED_ENERGIZED: all five values carry over
                // unchanged.
                if (convertedDepleted != null) {
                    newPlayer.method_6092(new class_1293(ModEffects.CONVERTED_DEPLETED, convertedDepleted.method_5584(),
                            convertedDepleted.method_5578(), convertedDepleted.method_5591(), convertedDepleted.method_5581(),
                            convertedDepleted.method_5592()));
                }

            }
        });
    }

}
