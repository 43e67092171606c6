package net.solvatro.copi;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_1271;
import net.minecraft.class_1799;
import net.minecraft.class_1805;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.command.ModCommands;
import net.solvatro.copi.death_system.DeathPointsHandler;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.entity.ModEntities;
import net.solvatro.copi.event.COPIEventHandler;
import net.solvatro.copi.item.ModItemGroup;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.network.COPIModNetworking;
import net.solvatro.copi.pocket_dimension.ModPortal;
import net.solvatro.copi.util.DelayedTasks;
import net.solvatro.copi.util.ModLootTableModifiers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.GeckoLib;

public class CrazyOverpoweredIdeasMod implements ModInitializer {

    // Various Assistive Data
	public static final String MOD_ID = "copi";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Registers all events, commands, entities etc. of the mod
	@Override
	public void onInitialize() {
        // Called when a new Player joins the world
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Only the joining player receives this message; other players on the server are not
            // notified.
            class_3222 player = handler.field_14140;
            // All warnings go out as one chat message, and each part keeps its own colour and
            // style. Every translation key must exist in the language files, or the raw key is
            // shown instead.
            player.method_7353(class_2561.method_43473()
                    .method_10852(class_2561.method_43471("message.copi.prefix").method_27695(class_124.field_1065, class_124.field_1067))
                    .method_10852(class_2561.method_43471("message.copi.death_warning_1").method_27692(class_124.field_1061))
                    .method_10852(class_2561.method_43471("message.copi.death_warning_2").method_27692(class_124.field_1061))
                    .method_10852(class_2561.method_43471("message.copi.death_warning_3").method_27692(class_124.field_1061))
                    .method_10852(class_2561.method_43471("message.copi.death_warning_4").method_27692(class_124.field_1061))
                    .method_10852(class_2561.method_43471("message.copi.death_warning_5").method_27692(class_124.field_1061))
                    .method_10852(class_2561.method_43471("message.copi.rei_warning").method_27692(class_124.field_1054))
                    .method_10852(class_2561.method_43471("message.copi.tooltip_info").method_27692(class_124.field_1054))
                    .method_10852(class_2561.method_43471("message.copi.help_command_info_1").method_27692(class_124.field_1054))
                    .method_10852(class_2561.method_43471("message.copi.help_command_info_2").method_27692(class_124.field_1054))
                    .method_10852(class_2561.method_43471("message.copi.milk_warning").method_27692(class_124.field_1061))
                    , false);
        });

        // Converted players are blocked from drinking milk
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (player.method_6059(ModEffects.CONVERTED)) {
                class_1799 itemStack = player.method_5998(hand);
                if (itemStack.method_7909() instanceof class_1805){
                    // Returning this result cancels the use, so the drink never starts and the
                    // stack is left unchanged.
                    return class_1271.method_22431(itemStack);
                }
            }
            // Every item other than the blocked one passes through, so all other item use behaves
            // as usual.
            return class_1271.method_22430(player.method_5998(hand));
        });

        // The death_points_manager runs as a tick event so that the points constantly increase as per the ticks
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            // This runs once per server tick for every online player, so the rate of point gain
            // follows the tick rate (one point per 20 ticks, normally one a second).
            server.method_3760().method_14571().forEach(player -> {
                if (player instanceof class_3222) DeathPointsHandler.deathPointsManager(player);
            });
        });


        // Effects that unfold over several ticks, such as the Breakorax rings, run from here
        ServerTickEvents.END_SERVER_TICK.register(server -> DelayedTasks.runDueTasks());

        // Reset the death points of players whose health has dropped to zero
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            class_3324 playerManager = server.method_3760();
            for (class_3222 player : playerManager.method_14571()){
                // Health stays at zero until respawn, so the reset repeats on every tick during
                // that time and must give the same result each time.
                if (player.method_6032() <= 0.0f) {
                    DeathPointsHandler.resetDeathPoints(player.method_5667());
                }
            }
        });

        // Registering all mods & properties
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        // Item groups come after items and blocks so the entries they list are already registered.
        ModItemGroup.registerItemGroups();
        GeckoLib.initialize();
        COPIModNetworking.registerC2SPackets();
        ModEffects.registerEffects();
        COPIEventHandler.register();
        ModCommands.register();
        ModPortal.registerPortal();
        ModEntities.registerModEntities();
        ModLootTableModifiers.modifyLootTables();

        // This runs last, after effects, commands and entities are registered.
        DeathPointsHandler.registerDeathPointsHandler();
    }
}
