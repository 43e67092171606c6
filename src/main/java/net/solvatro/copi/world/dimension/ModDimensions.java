/*
 * Declares the registry keys for the pocket dimension and registers its dimension type through the
 * context passed to bootstrapType. All three ids use the namespace copi. POCKETDIM_KEY and
 * POCKETDIM_LEVEL_KEY share the path pocketdim but sit in different registries. POCKET_DIM_TYPE
 * uses pocketdim_type. The portal's destination id copi:pocketdim matches the path shared by the
 * first two keys.
 */
package net.solvatro.copi.world.dimension;

import java.util.OptionalLong;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_6019;
import net.minecraft.class_7134;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModDimensions {
    public static final class_5321<class_5363> POCKETDIM_KEY = class_5321.method_29179(class_7924.field_41224,
            new class_2960("copi", "pocketdim"));
    public static final class_5321<class_1937> POCKETDIM_LEVEL_KEY = class_5321.method_29179(class_7924.field_41223,
            new class_2960("copi", "pocketdim"));
    public static final class_5321<class_2874> POCKET_DIM_TYPE =  class_5321.method_29179(class_7924.field_41241,
            new class_2960("copi", "pocketdim_type"));

    public static void bootstrapType(class_7891<class_2874> context){
        // A min y of 0 plus a height of 256 gives a build range of y 0 through 255. The logical
        // height of 256 equals the height, so the whole range counts. The key used here must match
        // the type that the pocketdim dimension refers to.
        context.method_46838(POCKET_DIM_TYPE, new class_2874(
                OptionalLong.of(12000L),// fixed time
                false,//hasskylight
                false,//hasceiling
                false,//ultrawarm
                true,// natural
                1.0,// coordinate scale
                true,// bedworks (beds work)
                false,// respawnanchorworks
                0, // min y
                256, // height
                256, // logical height
                class_3481.field_25588,// infiniburn
                class_7134.field_37670,
                1.0f, //ambient light
                new class_2874.class_7512(false, false, class_6019.method_35017(0, 0), 0)));

    }
}
