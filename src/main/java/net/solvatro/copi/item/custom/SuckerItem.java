/*
 * Implements a consumable item that, on the server, spawns a SuckerEntity ahead of and two blocks
 * above the player, then removes one item unless the player is in creative mode. A stack flagged
 * to keep drops that also holds stored drops or mobs spawns an entity loaded from the stack's NBT,
 * which releases them at its spawn point. Any other stack configures a fresh entity from an
 * integer mode and a behavior string. Those two values are read from the stack's NBT, where
 * setMode and setBehavior write them.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.solvatro.copi.entity.ModEntities;
import net.solvatro.copi.entity.custom.SuckerEntity;

import org.jetbrains.annotations.Nullable;

public class SuckerItem extends class_1792 {
    /**
     * Read with getInt, so a missing key gives 0, which is the shallow mode; only 1, 2 and 3
     * select other modes.
     */
    private static final String NBT_MODE = "SuckMode";
    /**
     * Only "destroy" and "keep" are recognised; any other stored text is treated as spit.
     */
    private static final String NBT_BEHAVIOR = "SuckBehavior";

    // NBT key marking a stack that carries kept drops
    private static final String NBT_KEEP_FLAG = "KeepDrops";

    public SuckerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The client side only returns the result; all spawning and stack changes happen on the
        // server.
        if (!world.field_9236) {
            // --- Release stored drops/mobs when the keep-drops flag is set ---
            class_2487 root = stack.method_7969();
            // The stack's NBT may be null, so it is checked first. A stack with the keep flag but
            // neither stored key falls through to a normal launch.
            if (root != null && root.method_10577(NBT_KEEP_FLAG) && (root.method_10545("StoredDrops") || root.method_10545("StoredMobs"))) {
                // Only the X and Z of the look vector are used. Looking level along +X puts the
                // entity at offset (3, 2, 0); looking straight up puts it directly above the
                // player.
                class_243 aim = user.method_5828(1.0F);
                double launchRange = 3.0;
                double spawnX = user.method_23317() + aim.field_1352 * launchRange;
                double spawnY = user.method_23318() + 2.0;
                double spawnZ = user.method_23321() + aim.field_1350 * launchRange;

                // Spawn Sucker carrying the stored contents, released at the spawn position
                SuckerEntity sucker = new SuckerEntity(ModEntities.SUCKER, world);
                // Reads the stack's whole NBT compound into the entity, including the stored
                // contents.
                sucker.method_5651(root);
                // These are set after the stack data is loaded, so these calls have the last word
                // on the position and both flags.
                sucker.method_23327(spawnX, spawnY, spawnZ);
                sucker.setShouldDestroy(false);
                sucker.setShouldKeep(false);
                sucker.setReleasePosition(new class_243(spawnX, spawnY, spawnZ));
                world.method_8649(sucker);
                if (!user.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                // The early return keeps a release from also launching a new dig.
                return class_1271.method_29237(stack, world.method_8608());
            }

            // --- Normal Sucker usage ---
            int mode = getMode(stack);
            // Example: mode 2 gives -64. Mode 3 yields 0, but that value is never passed on,
            // because dig mode sets a length instead.
            int suckDepth = switch (mode) {
                case 1 -> -32; // Deep
                case 2 -> -64; // Very deep
                case 3 -> 0;   // Dig mode - no depth, will tunnel horizontally
                default -> -16; // Shallow
            };
            
            String behavior = getBehavior(stack);
            // getBehavior normalises the string, so at most one of these flags is true; both false
            // means spit.
            boolean shouldDestroy = behavior.equals("destroy");
            boolean shouldKeep = behavior.equals("keep");
            
            // Spawn Sucker at a distance in the direction the player is facing
            class_243 aim = user.method_5828(1.0F);
            double launchRange = 3.0; // Distance in front of player
            double spawnX = user.method_23317() + aim.field_1352 * launchRange;
            double spawnY = user.method_23318() + 2.0; // Spawn 2 blocks above player
            double spawnZ = user.method_23321() + aim.field_1350 * launchRange;
            
            SuckerEntity sucker = new SuckerEntity(ModEntities.SUCKER, world);
            sucker.method_23327(spawnX, spawnY, spawnZ);
            // The entity gets a copy, so decrementing the stack below does not change what it
            // carries.
            sucker.setItem(stack.method_7972());
            
            // Set target depth or tunnel mode
            if (getMode(stack) == 3) {
                // Dig mode - set up tunnel parameters
                sucker.setTargetLength(64); // 64 block long tunnel
                // The horizontal facing is captured at use time; later turning does not steer the
                // tunnel.
                sucker.setTunnelDirection(user.method_5735()); // Store the direction player is facing
            } else {
                sucker.setTargetDepth(suckDepth);
            }
            
            sucker.setShouldDestroy(shouldDestroy);
            sucker.setShouldKeep(shouldKeep);
            world.method_8649(sucker);
            if (!user.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * Uses get-or-create, so even reading adds an empty NBT compound to a stack that has none.
     */
    private int getMode(class_1799 stack) {
        return stack.method_7948().method_10550(NBT_MODE);
    }

    /**
     * A missing key reads as an empty string, which falls to spit.
     */
    private String getBehavior(class_1799 stack) {
        String behavior = stack.method_7948().method_10558(NBT_BEHAVIOR);
        return switch (behavior) {
            case "destroy" -> "destroy";
            case "keep" -> "keep";
            default -> "spit"; // Default to spit if not set or invalid
        };
    }

    /**
     * No range check is made; values outside 1 to 3 behave as shallow when read.
     */
    public void setMode(class_1799 stack, int mode) {
        stack.method_7948().method_10569(NBT_MODE, mode);
    }

    /**
     * Any text is stored as given; it is only normalised when read back.
     */
    public void setBehavior(class_1799 stack, String behavior) {
        stack.method_7948().method_10582(NBT_BEHAVIOR, behavior);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Shift shows fourteen detail lines instead of the three-line summary.
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_4"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_5"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_6"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_7"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_8"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_9"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_10"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_11"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_12"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_13"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_shift_14"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.sucker_tooltip_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
        }
    }
}
