package net.solvatro.copi.neura_nuke;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.solvatro.copi.block.ModBlocks;
import net.solvatro.copi.effect.ModEffects;

public class NeuraNukeTracker {
    private static final List<class_2338> trackedNukes = new ArrayList<>();

    public static void add(class_2338 pos) {
        // Positions are stored and compared as returned by method_10062, so add and remove match
        // the same entry and duplicates are skipped.
        class_2338 immutablePos = pos.method_10062();
        if (!trackedNukes.contains(immutablePos)) {
            trackedNukes.add(immutablePos);
        }
    }

    public static void remove(class_2338 pos) {
        trackedNukes.remove(pos.method_10062());
    }

    public static void detonateAll(class_3218 world, class_1657 player) {
        // Without the DETONATE effect on the player, nothing explodes and the list is unchanged.
        if (!player.method_6059(ModEffects.DETONATE)) {
            return;
        }

        Iterator<class_2338> iterator = trackedNukes.iterator();
        while (iterator.hasNext()) {
            class_2338 pos = iterator.next();

            // Make sure the chunk is loaded
            if (!world.method_22340(pos)) continue;

            // Positions no longer holding a NEURA_NUKE_BLOCK are dropped without exploding.
            if (world.method_8320(pos).method_26204() == ModBlocks.NEURA_NUKE_BLOCK) {
                NeuraNukeHandler.explodeNukeAt(world, pos);
                iterator.remove();
            } else {
                // Block was removed or replaced
                iterator.remove();
            }
        }
    }
}
