/*
 * A bow that stores up to 64 arrows in its NBT and fires one per released draw; a firing mode and
 * a homing flag are also kept in NBT. Using it with arrows in the other hand tops up the magazine
 * instead of drawing. Releasing a draw spawns an arrow, plain or carrying a potion effect chosen
 * by the mode, and takes one arrow from the magazine. The arrow count is mirrored into the stack's
 * damage and its item bar, so the magazine level is visible.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1833;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.solvatro.copi.accessor.HomingArrow;
import net.solvatro.copi.util.RemoteArrowTracker;

import org.jetbrains.annotations.Nullable;

public class AutoBowItem extends class_1753 {
    private static final String MODE_KEY = "AutoBowMode";
    private static final String ARROW_COUNT_KEY = "LoadedArrows";
    private static final String HOMING_ENABLED_KEY = "HomingEnabled";
    /**
     * Magazine size, and also the full-scale value for the damage mirror and the item bar.
     */
    private static final int MAX_MAGAZINE = 64;

    public enum Mode {
        NORMAL,
        FIRE,
        FREEZE,
        LIGHTNING,
        EXPLOSIVE,
        REMOTE,
        LAVA,
        SMOKE,
        FLASHBANG,
        TEARGAS,
        TASER,
        PULSE,
        PUNCH,
        GRAPPLING_HOOK,
        INSTANT_DAMAGE,
        POISON,
        WITHER,
        INSTANT_HEALTH,
        REGEN,
        TRANQ;

        /**
         * Builds the translation key from the lower-cased constant; for example, TEARGAS gives
         * mode.copi.teargas.
         */
        public class_2561 getTranslatedName() {
            return class_2561.method_43471("mode.copi." + name().toLowerCase());
        }
    }

    public AutoBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 bowStack = player.method_5998(hand);

        // Check off-hand for arrows
        class_1268 offHand = hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 offStack = player.method_5998(offHand);
        // Any arrow item in the other hand turns the use into a reload, so the bow never draws
        // while one is held there.
        if (offStack.method_7909() instanceof class_1744) {
            if (!world.field_9236) {
                int currentArrows = getArrowCount(bowStack);
                int needed = MAX_MAGAZINE - currentArrows;
                if (needed > 0) {
                    int available = offStack.method_7947();
                    // Moves only what fits: 50 loaded and 32 in hand moves 14, leaving 64 loaded
                    // and 18 in hand. A full magazine moves nothing and plays no sound.
                    int toTransfer = Math.min(needed, available);
                    offStack.method_7934(toTransfer);
                    setArrowCount(bowStack, currentArrows + toTransfer);
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_14626, class_3419.field_15248, 0.8F, 1.0F / (world.field_9229.method_43057() * 0.4F + 1.2F));
                }
            }
            return class_1271.method_29237(bowStack, world.method_8608());
        }

        // Start drawing
        player.method_6019(hand);
        // Starts the draw; the shot happens when use stops.
        return class_1271.method_22428(bowStack);
    }

    /**
     * Called on release. A draw under 0.1 pull, or an empty magazine, fires nothing and plays no
     * sound.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) return;

        int useTime = method_7881(stack) - remainingUseTicks;
        float pullProgress = method_7722(useTime);

        if (pullProgress < 0.1F) return; // Minimum pull

        int arrowCount = getArrowCount(stack);
        if (arrowCount <= 0) return;

        if (!world.field_9236) {
            Mode mode = getMode(stack);
            class_1665 projectile;
            // The five potion modes build an arrow from a fresh stack of that arrow item and add
            // one effect. The two instant modes apply it for 1 tick at amplifier 1; the rest apply
            // it for 220 ticks at amplifier 0.
            if (mode == Mode.INSTANT_DAMAGE || mode == Mode.POISON || mode == Mode.WITHER || mode == Mode.INSTANT_HEALTH || mode == Mode.REGEN) {
                class_1833 tippedArrowItem = (class_1833) class_1802.field_8087;
                projectile = tippedArrowItem.method_7702(world, new class_1799(class_1802.field_8087), player);
                if (projectile instanceof class_1667 tippedArrow) {
                    if (mode == Mode.INSTANT_DAMAGE) {
                        tippedArrow.method_7463(new class_1293(class_1294.field_5921, 1, 1));
                    }
                    if (mode == Mode.POISON) {
                        tippedArrow.method_7463(new class_1293(class_1294.field_5899, 220, 0));
                    }
                    if (mode == Mode.WITHER) {
                        tippedArrow.method_7463(new class_1293(class_1294.field_5920, 220, 0));
                    }
                    if (mode == Mode.INSTANT_HEALTH) {
                        tippedArrow.method_7463(new class_1293(class_1294.field_5915, 1, 1));
                    }
                    if (mode == Mode.REGEN) {
                        tippedArrow.method_7463(new class_1293(class_1294.field_5924, 220, 0));
                    }
                }
            } else {
                // Every other mode, including those with no handling in this method, fires a plain
                // arrow.
                projectile = new class_1667(world, player);
            }
            // Speed scales with the draw: full pull gives 3.0 and half pull gives 1.5, with
            // divergence 1.0.
            projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, pullProgress * 3.0F, 1.0F);
            // In creative the arrow's pickup setting is changed, but the magazine still drops by
            // one.
            if (player.method_31549().field_7477) {
                projectile.field_7572 = class_1665.class_1666.field_7594;
            }
            // Homing is set only when the projectile implements the HomingArrow accessor and the
            // stack's flag is on.
            if (projectile instanceof HomingArrow homingArrow && isHomingEnabled(stack)) {
                homingArrow.crazy_overpowered_ideas_1_20_1$setHoming(true);
            }
            // Remote-mode arrows are registered with the tracker only in a server world.
            if (mode == Mode.REMOTE && world instanceof class_3218) {
                RemoteArrowTracker.addArrow(projectile);
            }
            world.method_8649(projectile);
            setArrowCount(stack, arrowCount - 1);
        }

        // Played on both sides; the pitch rises with pull, by up to 0.5 on a full draw.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (world.field_9229.method_43057() * 0.4F + 1.2F) + pullProgress * 0.5F);
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        return true;
    }

    /**
     * Bar width runs from 0 to 13 in proportion to the magazine: 32 arrows gives 6 and 64 gives
     * 13.
     */
    @Override
    public int method_31569(class_1799 stack) {
        return (int) (13.0F * getArrowCount(stack) / MAX_MAGAZINE);
    }

    /**
     * A stack without NBT and a stored name that matches no constant both fall back to NORMAL,
     * since valueOf throws on an unknown name.
     */
    public Mode getMode(class_1799 stack) {
        if (!stack.method_7985()) return Mode.NORMAL;
        String modeName = stack.method_7969().method_10558(MODE_KEY);
        try {
            return Mode.valueOf(modeName);
        } catch (IllegalArgumentException e) {
            return Mode.NORMAL;
        }
    }

    public void setMode(class_1799 stack, Mode mode) {
        stack.method_7948().method_10582(MODE_KEY, mode.name());
    }

    /**
     * Uses the create-if-absent NBT accessor, so even a read adds a tag; a stack that was never
     * loaded reads 0.
     */
    private int getArrowCount(class_1799 stack) {
        return stack.method_7948().method_10550(ARROW_COUNT_KEY);
    }

    /**
     * Keeps damage equal to the number of empty slots: 64 arrows sets damage 0, and 0 arrows sets
     * damage 64.
     */
    private void setArrowCount(class_1799 stack, int count) {
        stack.method_7948().method_10569(ARROW_COUNT_KEY, count);
        stack.method_7974(MAX_MAGAZINE - count);
    }

    /**
     * A stack with no stored flag reads as false.
     */
    public boolean isHomingEnabled(class_1799 stack) {
        return stack.method_7948().method_10577(HOMING_ENABLED_KEY);
    }

    public void setHomingEnabled(class_1799 stack, boolean enabled) {
        stack.method_7948().method_10556(HOMING_ENABLED_KEY, enabled);
    }

    /**
     * Shift shows seven detail lines; otherwise only the shared item hint is shown.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.copi.auto_bow_tooltip_shift_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.auto_bow_tooltip_shift_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.auto_bow_tooltip_shift_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.auto_bow_tooltip_shift_4"));
            tooltip.add(class_2561.method_43471("tooltip.copi.auto_bow_tooltip_shift_5"));
            tooltip.add(class_2561.method_43471("tooltip.copi.auto_bow_tooltip_shift_6"));
            tooltip.add(class_2561.method_43471("tooltip.copi.auto_bow_tooltip_shift_7"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
        }
    }
}
