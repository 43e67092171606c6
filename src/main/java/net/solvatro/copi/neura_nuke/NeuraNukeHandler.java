package net.solvatro.copi.neura_nuke;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class NeuraNukeHandler {
    /**
     * TNT explodes with a strength of 4, so a nuke is four times as strong.
     */
    private static final float NUKE_STRENGTH = 16.0f;

    /**
     * The nuke goes off as a server task. NeuraNukeTracker is still walking its list when it calls
     * this, and removing the block untracks it, so the removal must wait until that walk is over.
     */
    public static void explodeNukeAt(class_3218 world, class_2338 pos) {
        world.method_8503().execute(() -> {
            world.method_8650(pos, false);
            world.method_8437(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    NUKE_STRENGTH, class_1937.class_7867.field_40891);
        });
    }
}
