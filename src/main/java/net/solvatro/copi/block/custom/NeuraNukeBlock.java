/*
 * Keeps NeuraNukeTracker in step with Neura Nuke blocks. A player placing one on the server adds
 * its position, and replacing it with a different block on the server removes that position again.
 * The tracker therefore holds player-placed bombs that still stand. The block also fills its item
 * tooltip with either four detailed lines or one generic line.
 */
package net.solvatro.copi.block.custom;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_437;
import net.minecraft.class_4970;
import net.solvatro.copi.neura_nuke.NeuraNukeTracker;

import org.jetbrains.annotations.Nullable;

public class NeuraNukeBlock extends class_2248 {

    public NeuraNukeBlock(class_4970.class_2251 settings) { super(settings); }

    /**
     * Called when the Neura Nuke is placed.
     * Starts tracking its position on the server.
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        // A null placer also fails the instanceof test, so bombs placed by anything other than a
        // player are never added.
        if (!world.field_9236 && placer instanceof class_1657) {
            // Only bombs placed by players are tracked
            NeuraNukeTracker.add(world, pos);
        }
        super.method_9567(world, pos, state, placer, itemStack);
    }

    /**
     * Called when the Neura Nuke is destroyed or explodes.
     * Or just in-general removed for any other reason.
     */
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Comparing blocks rather than states keeps the entry when only this block's state
        // changes. Removal also runs for bombs that were never added, such as ones placed without
        // a player.
        if (!world.field_9236 && state.method_26204() != newState.method_26204()) { NeuraNukeTracker.remove(world, pos); }
        super.method_9536(state, world, pos, newState, moved);
    }

    /**
     * Displays tooltip for bomb
     */
    @Override
    public void method_9568(class_1799 stack, @Nullable class_1922 world, List<class_2561> tooltip, class_1836 options) {
        // This static check picks between the four detailed translation keys and the shared
        // generic tooltip key.
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.copi.neura_nuke_block_tooltip_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.neura_nuke_block_tooltip_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.neura_nuke_block_tooltip_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.neura_nuke_block_tooltip_4"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
        }
        super.method_9568(stack, world, tooltip, options);
    }

}
