package net.solvatro.copi.neura_nuke;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.effect.ModEffects;

public class NeuraNukeTracker {
    /**
     * A placed nuke: the key of the world it stands in, and its position there.
     */
    private record TrackedNuke(class_5321<class_1937> dimension, class_2338 pos) {}

    private static final List<TrackedNuke> trackedNukes = new ArrayList<>();

    public static void add(class_1937 world, class_2338 pos) {
        // Positions are stored and compared as returned by method_10062, with their world's key,
        // so add and remove match the same entry and duplicates are skipped.
        TrackedNuke nuke = new TrackedNuke(world.method_27983(), pos.method_10062());
        if (!trackedNukes.contains(nuke)) {
            trackedNukes.add(nuke);
        }
    }

    public static void remove(class_1937 world, class_2338 pos) {
        trackedNukes.remove(new TrackedNuke(world.method_27983(), pos.method_10062()));
    }

    public static void detonateAll(class_3218 world, class_1657 player) {
        // Without the DETONATE effect on the player, nothing explodes and the list is unchanged.
        if (!player.method_6059(ModEffects.DETONATE)) {
            return;
        }

        Iterator<TrackedNuke> iterator = trackedNukes.iterator();
        while (iterator.hasNext()) {
            TrackedNuke nuke = iterator.next();
            class_2338 pos = nuke.pos();
            // Each nuke is checked and set off in its own world, wherever the player is.
            class_3218 nukeWorld = world.method_8503().method_3847(nuke.dimension());

            // Make sure the chunk is loaded
            if (!nukeWorld.method_22340(pos)) continue;

            // Positions no longer holding a NEURA_NUKE_BLOCK are dropped without exploding.
            if (nukeWorld.method_8320(pos).method_26204() == ModBlocks.NEURA_NUKE_BLOCK) {
                NeuraNukeHandler.explodeNukeAt(nukeWorld, pos);
                iterator.remove();
            } else {
                // Block was removed or replaced
                iterator.remove();
            }
        }
    }
}
