/*
 * Registers the server-side handlers for the client-to-server packets named by the identifier
 * constants below. Each handler runs on the networking thread and reads any payload from the
 * buffer there. It then passes the real work to server.execute, so player and world changes happen
 * on the server thread. Most handlers either toggle one ModEffects flag on the sending player
 * behind a check of other effects, or rewrite the item in the player's main hand. The left and
 * right click handlers later read those flags and call METOSHandler or NeuraNukeTracker, so a flag
 * set by one packet changes what a later click does.
 */
package net.solvatro.copi.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.solvatro.copi.brain_chip.BrainChipHandler;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ModItems;
import net.solvatro.copi.item.custom.AutoBowItem;
import net.solvatro.copi.item.custom.DaishoItem;
import net.solvatro.copi.item.custom.KatanaItem;
import net.solvatro.copi.item.custom.SuckerItem;
import net.solvatro.copi.item.custom.WakizashiItem;
import net.solvatro.copi.metos.METOSHandler;
import net.solvatro.copi.neura_nuke.NeuraNukeTracker;
import net.solvatro.copi.util.RemoteArrowTracker;

/**
 * Keeps no state of its own. Per-player state lives in the player's effects and in item stack
 * tags, and these handlers only read and change them.
 */
public class COPIModNetworking {

    /**
     * Every identifier uses the "copi" namespace, and a receiver only gets packets sent under
     * exactly the same namespace and path. Renaming a path here without changing the sender
     * therefore leaves that packet with no handler.
     */
    public static final class_2960 LEFT_CLICK_PACKET = new class_2960("copi", "left_click");
    public static final class_2960 RIGHT_CLICK_PACKET = new class_2960("copi", "right_click");
    public static final class_2960 CONVERT_PACKET = new class_2960("copi", "convert");
    public static final class_2960 ENERGIZE_PACKET = new class_2960("copi", "energize");
    public static final class_2960 BURNOUT_PACKET = new class_2960("copi", "burnout");
    public static final class_2960 FREEZE_PACKET = new class_2960("copi", "freeze");
    public static final class_2960 BLIND_PACKET = new class_2960("copi", "blind");
    public static final class_2960 MOVE_PACKET = new class_2960("copi", "move");
    public static final class_2960 TELEPORT_PACKET = new class_2960("copi", "teleport");
    public static final class_2960 FAST_FLY_PACKET = new class_2960("copi", "fast_fly");
    public static final class_2960 SUPER_FAST_FLY_PACKET = new class_2960("copi", "super_fast_fly");
    public static final class_2960 HEART_STOP_PACKET = new class_2960("copi", "heart_stop");
    public static final class_2960 DETONATE_PACKET = new class_2960("copi", "detonate");

    /**
     * Brain chip packets, including the shop and gear requests that are passed to
     * BrainChipHandler.
     */
    public static final class_2960 BRAIN_CHIP_HACK_PACKET = new class_2960("copi", "brain_chip_hack");
    public static final class_2960 BRAIN_CHIP_INTERNET_PACKET = new class_2960("copi", "brain_chip_internet");
    public static final class_2960 SPAWNPOINT_SYNC = new class_2960("copi", "spawnpoint_sync");
    public static final class_2960 BRAIN_CHIP_SHOP_PURCHASE = new class_2960("copi", "shop_purchase");
    public static final class_2960 BRAIN_CHIP_TELEPORT_GEAR_TO_PLAYER = new class_2960("copi", "brain_chip_teleport_gear_to_player");
    public static final class_2960 BRAIN_CHIP_INVISIBLE_GEAR = new class_2960("copi", "brain_chip_invisible_gear");

    /**
     * These packets act on the item in the sender's main hand, or on what RemoteArrowTracker holds
     * for the sender's world.
     */
    public static final class_2960 AUTO_BOW_MODE_SWITCH = new class_2960("copi", "auto_bow_mode_switch");
    public static final class_2960 REMOTE_DETONATE_PACKET = new class_2960("copi", "remote_detonate");
    public static final class_2960 HOMING_TOGGLE_PACKET = new class_2960("copi", "homing_toggle");

    /**
     * Both sucker packets carry a single string payload, which is read before the work is
     * scheduled.
     */
    public static final class_2960 SUCKER_MODE_SWITCH = new class_2960("copi", "sucker_mode_switch");
    public static final class_2960 SUCKER_BEHAVIOR_SWITCH = new class_2960("copi", "sucker_behavior_switch");

    /**
     * The payload of this packet is one of the "mode.copi.*" strings matched in its handler,
     * naming the source form and the target form.
     */
    public static final class_2960 DAISHO_TRANSFORM_PACKET = new class_2960("copi", "daisho_transform");

    public static final class_2960 METOS_CREATION_PACKET = new class_2960("copi", "metos_creation");

    /**
     * Must run before any of these packets arrive, because a packet with no registered receiver is
     * not handled by this class. Where a handler checks effects or the held item, the check runs
     * on the server thread, and a failed check does nothing and sends no reply.
     */
    public static void registerC2SPackets() {

        // Left click fires every armed ability at once. Each block below is independent, so a
        // player with several ability flags triggers all of them in order: energize, burnout,
        // freeze, blind, heart stop, then detonate. Each block also needs BRAIN_CHIPPED, so losing
        // that effect turns every ability off without clearing the individual flags.
        ServerPlayNetworking.registerGlobalReceiver(LEFT_CLICK_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if (player.method_6059(ModEffects.ENERGIZE) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                METOSHandler.energize(player);
            }

            if (player.method_6059(ModEffects.BURNOUT) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                METOSHandler.burnout(player);
            }

            if (player.method_6059(ModEffects.FREEZE) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                METOSHandler.freeze(player);
            }

            if (player.method_6059(ModEffects.BLIND) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                METOSHandler.blind(player);
            }

            if (player.method_6059(ModEffects.HEART_STOP) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                METOSHandler.heartStop(player);
            }

            // NeuraNukeTracker.detonateAll takes a class_3218, so the world is pattern-matched
            // first. If the match fails, the click does nothing for detonation.
            if (player.method_6059(ModEffects.DETONATE) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                class_1937 world = player.method_37908();

                if (world instanceof class_3218 serverWorld) {
                    NeuraNukeTracker.detonateAll(serverWorld, player);
                }
            }

        })));

        // Right click drives only the teleport ability, and only while both TELEPORT and
        // BRAIN_CHIPPED are present.
        ServerPlayNetworking.registerGlobalReceiver(RIGHT_CLICK_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if (player.method_6059(ModEffects.TELEPORT) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                METOSHandler.teleport(player);
            }

        })));

        ServerPlayNetworking.registerGlobalReceiver(CONVERT_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            // Convert is refused outright while CONVERTED_DEPLETED is present.
            if (!player.method_6059(ModEffects.CONVERTED_DEPLETED)) {
                METOSHandler.convert(player);

                // Both effects are checked again after convert returns, so anything that call
                // added is taken into account. Only when the player still has neither marker do
                // they get CONVERTED_ENERGIZED, for 20 * 60 * 10 = 12000 ticks, which is ten
                // minutes at twenty ticks per second. The DEPLETED test here matters only if
                // convert changed it, because the outer check already found it absent.
                if (!player.method_6059(ModEffects.CONVERTED_ENERGIZED) && !player.method_6059(ModEffects.CONVERTED_DEPLETED)) {
                    player.method_6092(new class_1293(ModEffects.CONVERTED_ENERGIZED, 20 * 60 * 10, 0, false, false, false));
                }
            }
        })));

        // Energize is armed or disarmed by this packet, and only with both ATOMBOTS and
        // BRAIN_CHIPPED present. The first packet adds the effect and the next one removes it. The
        // Integer.MAX_VALUE duration is 2147483647 ticks, about 1242 days at twenty ticks per
        // second, so in practice the flag lasts until toggled off.
        ServerPlayNetworking.registerGlobalReceiver(ENERGIZE_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if (player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                if (player.method_6059(ModEffects.ENERGIZE)) {
                    player.method_6016(ModEffects.ENERGIZE);
                } else {
                    player.method_6092(new class_1293(ModEffects.ENERGIZE, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        ServerPlayNetworking.registerGlobalReceiver(BURNOUT_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            // Burnout, freeze, blind, move and heart stop all use this check. A player passes with
            // either CONVERTED, ATOMBOTS and BRAIN_CHIPPED together, or with UCSS and
            // BRAIN_CHIPPED. For example, a player with UCSS and BRAIN_CHIPPED but no ATOMBOTS
            // passes through the second branch.
            if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) ||
                    (player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED))) {
                // Toggle on the flag itself: if the effect is present it is removed, otherwise it
                // is added with the same unbounded duration as energize.
                if (player.method_6059(ModEffects.BURNOUT)) {
                    player.method_6016(ModEffects.BURNOUT);
                } else {
                    player.method_6092(new class_1293(ModEffects.BURNOUT, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        // Same check and toggle as burnout. The FREEZE flag is what the left click handler reads
        // before calling METOSHandler.freeze.
        ServerPlayNetworking.registerGlobalReceiver(FREEZE_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) ||
                    (player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED))) {
                if (player.method_6059(ModEffects.FREEZE)) {
                    player.method_6016(ModEffects.FREEZE);
                } else {
                    player.method_6092(new class_1293(ModEffects.FREEZE, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        // Same check and toggle as burnout. The BLIND flag arms METOSHandler.blind on the next
        // left click.
        ServerPlayNetworking.registerGlobalReceiver(BLIND_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) ||
                    (player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED))) {
                if (player.method_6059(ModEffects.BLIND)) {
                    player.method_6016(ModEffects.BLIND);
                } else {
                    player.method_6092(new class_1293(ModEffects.BLIND, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        // Same check and toggle as burnout, applied to MOVE.
        ServerPlayNetworking.registerGlobalReceiver(MOVE_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) ||
                    (player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED))) {
                if (player.method_6059(ModEffects.MOVE)) {
                    player.method_6016(ModEffects.MOVE);
                } else {
                    player.method_6092(new class_1293(ModEffects.MOVE, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        // Teleport accepts only the converted set of CONVERTED, ATOMBOTS and BRAIN_CHIPPED. A
        // player with just UCSS and BRAIN_CHIPPED cannot arm the teleport that right click fires.
        ServerPlayNetworking.registerGlobalReceiver(TELEPORT_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if (player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                if (player.method_6059(ModEffects.TELEPORT)) {
                    player.method_6016(ModEffects.TELEPORT);
                } else {
                    player.method_6092(new class_1293(ModEffects.TELEPORT, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        // Fast fly uses the same converted-only check as teleport.
        ServerPlayNetworking.registerGlobalReceiver(FAST_FLY_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if (player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                if (player.method_6059(ModEffects.FAST_FLY)) {
                    player.method_6016(ModEffects.FAST_FLY);
                } else {
                    player.method_6092(new class_1293(ModEffects.FAST_FLY, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        // Super fast fly uses the same converted-only check as teleport.
        ServerPlayNetworking.registerGlobalReceiver(SUPER_FAST_FLY_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if (player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                if (player.method_6059(ModEffects.SUPER_FAST_FLY)) {
                    player.method_6016(ModEffects.SUPER_FAST_FLY);
                } else {
                    player.method_6092(new class_1293(ModEffects.SUPER_FAST_FLY, Integer.MAX_VALUE, 0, false, false, false));
                    // Turning super fast fly on also removes FAST_FLY, so the two are not held
                    // together after this branch. Turning it off does not restore FAST_FLY.
                    // Example: with FAST_FLY on, one packet leaves only SUPER_FAST_FLY, and a
                    // second packet leaves neither.
                    player.method_6016(ModEffects.FAST_FLY);
                }
            }
        })));

        // Same check and toggle as burnout. HEART_STOP arms METOSHandler.heartStop on left click.
        ServerPlayNetworking.registerGlobalReceiver(HEART_STOP_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if ((player.method_6059(ModEffects.CONVERTED) && player.method_6059(ModEffects.ATOMBOTS) && player.method_6059(ModEffects.BRAIN_CHIPPED)) ||
                    (player.method_6059(ModEffects.UCSS) && player.method_6059(ModEffects.BRAIN_CHIPPED))) {
                if (player.method_6059(ModEffects.HEART_STOP)) {
                    player.method_6016(ModEffects.HEART_STOP);
                } else {
                    player.method_6092(new class_1293(ModEffects.HEART_STOP, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        // Detonate needs only BRAIN_CHIPPED to arm. This packet toggles the flag, and the left
        // click handler performs the detonation.
        ServerPlayNetworking.registerGlobalReceiver(DETONATE_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if (player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                if (player.method_6059(ModEffects.DETONATE)) {
                    player.method_6016(ModEffects.DETONATE);
                } else {
                    player.method_6092(new class_1293(ModEffects.DETONATE, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        // No effect check here, so every hack request reaches BrainChipHandler.hack.
        ServerPlayNetworking.registerGlobalReceiver(BRAIN_CHIP_HACK_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
                    BrainChipHandler.hack(player);
        })));

        // Internet is a plain toggle that needs only BRAIN_CHIPPED.
        ServerPlayNetworking.registerGlobalReceiver(BRAIN_CHIP_INTERNET_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
                    if (player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                        if (player.method_6059(ModEffects.INTERNET)) {
                            player.method_6016(ModEffects.INTERNET);
                        } else {
                            player.method_6092(new class_1293(ModEffects.INTERNET, Integer.MAX_VALUE, 0, false, false, false));
                        }
                    }
        })));

        ServerPlayNetworking.registerGlobalReceiver(BRAIN_CHIP_SHOP_PURCHASE, ((server, player, handler, buf, responseSender) -> {
            // The item identifier is read from the buffer here rather than inside the scheduled
            // task, because the receiver's buffer is only meant to be read during the receiver
            // call.
            class_1792 selectedItem = class_7923.field_41178.method_10223(buf.method_10810());

            server.execute(() -> {
                // Compared by identity against class_1802.field_8743. That one item goes to
                // shopIronArmour, and every other lookup result goes to purchaseItem unchanged.
                if (selectedItem == class_1802.field_8743) {
                    BrainChipHandler.shopIronArmour(player);
                } else {
                    BrainChipHandler.purchaseItem(player, selectedItem);
                }
            });

        }));

        // No effect check here, so any checks for this request happen in
        // BrainChipHandler.teleportGearToPlayer.
        ServerPlayNetworking.registerGlobalReceiver(BRAIN_CHIP_TELEPORT_GEAR_TO_PLAYER, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            BrainChipHandler.teleportGearToPlayer(player);
        })));

        // Invisible gear is a plain toggle that needs only BRAIN_CHIPPED.
        ServerPlayNetworking.registerGlobalReceiver(BRAIN_CHIP_INVISIBLE_GEAR, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            if (player.method_6059(ModEffects.BRAIN_CHIPPED)) {
                if (player.method_6059(ModEffects.INVISIBLE_GEAR)) {
                    player.method_6016(ModEffects.INVISIBLE_GEAR);
                } else {
                    player.method_6092(new class_1293(ModEffects.INVISIBLE_GEAR, Integer.MAX_VALUE, 0, false, false, false));
                }
            }
        })));

        ServerPlayNetworking.registerGlobalReceiver(AUTO_BOW_MODE_SWITCH, ((server, player, handler, buf, responseSender) -> {
            // The mode name is read before scheduling, for the same buffer reason as the shop
            // packet.
            String modeName = buf.method_19772();
            server.execute(() -> {
                class_1799 stack = player.method_6047();
                class_1792 item = stack.method_7909();

                // Only the main hand is checked. A bow in the other hand, or no bow at all, makes
                // the packet do nothing.
                if (item instanceof AutoBowItem bow) {
                    try {
                        // valueOf matches enum constant names exactly and is case-sensitive, so
                        // any other string throws. The confirmation message is sent only after
                        // setMode has succeeded.
                        AutoBowItem.Mode selectedMode = AutoBowItem.Mode.valueOf(modeName);
                        bow.setMode(stack, selectedMode);
                        player.method_7353(class_2561.method_43469("message.copi.auto_bow_mode", selectedMode.getTranslatedName()), false);
                    } catch (IllegalArgumentException e) {
                        // จัดการกรณีที่ชื่อ mode ไม่ถูกต้อง
                    }
                }
            });
        }));

        // No effect or item check here. The message is sent whenever the world is a class_3218,
        // whatever detonateAll found to detonate.
        ServerPlayNetworking.registerGlobalReceiver(REMOTE_DETONATE_PACKET,((server, player, handler, buf, responseSender) -> server.execute(() -> {
                    class_1937 world = player.method_37908();
                    if (world instanceof class_3218 serverWorld) {
                        RemoteArrowTracker.detonateAll(serverWorld, player);
                        player.method_7353(class_2561.method_43471("message.copi.remote_detonated"), false);
                    }
                })));

        ServerPlayNetworking.registerGlobalReceiver(HOMING_TOGGLE_PACKET, ((server, player, handler, buf, responseSender) -> server.execute(() -> {
            class_1799 stack = player.method_6047();
            class_1792 item = stack.method_7909();
            // Only acts when the main hand holds an AutoBowItem.
            if (item instanceof AutoBowItem autoBow) {
                // Reads the stored value and writes its negation. The message key is chosen from
                // the new value: for example, current false means homing is now set true, and
                // "message.copi.homing_enabled" is shown.
                boolean current = autoBow.isHomingEnabled(stack);
                autoBow.setHomingEnabled(stack, !current);
                player.method_7353(class_2561.method_43471(!current ? "message.copi.homing_enabled" : "message.copi.homing_disabled"), false);
            }
        })));

        ServerPlayNetworking.registerGlobalReceiver(SUCKER_MODE_SWITCH, ((server, player, handler, buf, responseSender) -> {
            String modeStr = buf.method_19772();
            server.execute(() -> {
                class_1799 stack = player.method_6047();
                class_1792 item = stack.method_7909();
                if (item instanceof SuckerItem sucker) {
                    // Maps the payload to a stored number: "32" gives 1, "64" gives 2, "3" gives
                    // 3. Any other string, including an empty one, gives 0.
                    int mode = switch (modeStr) {
                        case "32" -> 1;
                        case "64" -> 2;
                        case "3" -> 3;
                        default -> 0;
                    };
                    sucker.setMode(stack, mode);
                }
            });
        }));

        // The behaviour string is passed to setBehavior as received, so any checking of its value
        // belongs to SuckerItem.
        ServerPlayNetworking.registerGlobalReceiver(SUCKER_BEHAVIOR_SWITCH, ((server, player, handler, buf, responseSender) -> {
            String behaviorStr = buf.method_19772();
            server.execute(() -> {
                class_1799 stack = player.method_6047();
                class_1792 item = stack.method_7909();
                if (item instanceof SuckerItem sucker) {
                    sucker.setBehavior(stack, behaviorStr);
                }
            });
        }));

        ServerPlayNetworking.registerGlobalReceiver(DAISHO_TRANSFORM_PACKET, ((server, player, handler, buf, responseSender) -> {
            String transformationType = buf.method_19772();
            server.execute(() -> {
                class_1799 mainHandStack = player.method_6047();
                // Only a daisho-family item in the main hand may transform. A DaishoItem always
                // qualifies. A KatanaItem or WakizashiItem qualifies only if its tag holds
                // FromDaisho as true.
                boolean isValidDaisho = false;

                if (mainHandStack.method_7909() instanceof DaishoItem) {
                    isValidDaisho = true;
                } else if (mainHandStack.method_7985()) {
                    class_2487 nbt = mainHandStack.method_7969();
                    boolean fromDaisho = (nbt != null && nbt.method_10577("FromDaisho"));
                    boolean isKatanaOrWakizashi = mainHandStack.method_7909() instanceof KatanaItem || mainHandStack.method_7909() instanceof WakizashiItem;
                    if (fromDaisho && isKatanaOrWakizashi) {
                        isValidDaisho = true;
                    }
                }

                if (!isValidDaisho) {
                    return;
                }

                // Stays null when the type string matches no case, or when the held item is not
                // the source that case names. Example: "mode.copi.daisho_to_katana" sent while
                // holding a katana leaves it null.
                class_1799 resultStack = null;

                switch (transformationType) {
                    // The new katana takes the source count from method_7947 and the tag produced
                    // by method_10553. FromDaisho is then set true so the katana passes the
                    // validity check above next time. The method_7919 value is passed to
                    // method_7974 only when method_7963 is true.
                    case "mode.copi.daisho_to_katana" -> {
                        if (mainHandStack.method_7909() instanceof DaishoItem) {
                            resultStack = new class_1799(ModItems.KATANA, mainHandStack.method_7947());
                            if (mainHandStack.method_7985()) {
                                resultStack.method_7980(mainHandStack.method_7969().method_10553());
                            }
                            class_2487 nbt = resultStack.method_7948();
                            nbt.method_10556("FromDaisho", true);

                            if (mainHandStack.method_7963()) {
                                resultStack.method_7974(mainHandStack.method_7919());
                            }
                        }
                    }
                    // Same as the katana case, but the result is a wakizashi that also carries
                    // FromDaisho as true.
                    case "mode.copi.daisho_to_wakizashi" -> {
                        if (mainHandStack.method_7909() instanceof DaishoItem) {
                            resultStack = new class_1799(ModItems.WAKIZASHI, mainHandStack.method_7947());
                            if (mainHandStack.method_7985()) {
                                resultStack.method_7980(mainHandStack.method_7969().method_10553());
                            }
                            class_2487 nbt = resultStack.method_7948();
                            nbt.method_10556("FromDaisho", true);

                            if (mainHandStack.method_7963()) {
                                resultStack.method_7974(mainHandStack.method_7919());
                            }
                        }
                    }
                    // Returning to a daisho removes FromDaisho from the result's tag. A daisho
                    // passes the validity check by its item type alone and does not need the flag.
                    case "mode.copi.katana_to_daisho" -> {
                        if (mainHandStack.method_7909() instanceof KatanaItem && mainHandStack.method_7985()) {
                            class_2487 nbt = mainHandStack.method_7969();
                            if (nbt != null && nbt.method_10577("FromDaisho")) {
                                resultStack = new class_1799(ModItems.DAISHO, mainHandStack.method_7947());
                                if (mainHandStack.method_7985()) {
                                    resultStack.method_7980(mainHandStack.method_7969().method_10553());
                                }
                                class_2487 newNbt = resultStack.method_7948();
                                newNbt.method_10551("FromDaisho");

                                if (mainHandStack.method_7963()) {
                                    resultStack.method_7974(mainHandStack.method_7919());
                                }
                            }
                        }
                    }
                    // A sibling switch keeps FromDaisho true, so the wakizashi can later turn back
                    // into a daisho or a katana.
                    case "mode.copi.katana_to_wakizashi" -> {
                        if (mainHandStack.method_7909() instanceof KatanaItem && mainHandStack.method_7985()) {
                            class_2487 nbt = mainHandStack.method_7969();
                            if (nbt != null && nbt.method_10577("FromDaisho")) {
                                resultStack = new class_1799(ModItems.WAKIZASHI, mainHandStack.method_7947());
                                if (mainHandStack.method_7985()) {
                                    resultStack.method_7980(mainHandStack.method_7969().method_10553());
                                }
                                class_2487 newNbt = resultStack.method_7948();
                                newNbt.method_10556("FromDaisho", true);

                                if (mainHandStack.method_7963()) {
                                    resultStack.method_7974(mainHandStack.method_7919());
                                }
                            }
                        }
                    }
                    // Same as katana to daisho, starting from a wakizashi whose tag holds
                    // FromDaisho.
                    case "mode.copi.wakizashi_to_daisho" -> {
                        if (mainHandStack.method_7909() instanceof WakizashiItem && mainHandStack.method_7985()) {
                            class_2487 nbt = mainHandStack.method_7969();
                            if (nbt != null && nbt.method_10577("FromDaisho")) {
                                resultStack = new class_1799(ModItems.DAISHO, mainHandStack.method_7947());
                                if (mainHandStack.method_7985()) {
                                    resultStack.method_7980(mainHandStack.method_7969().method_10553());
                                }
                                class_2487 newNbt = resultStack.method_7948();
                                newNbt.method_10551("FromDaisho");

                                if (mainHandStack.method_7963()) {
                                    resultStack.method_7974(mainHandStack.method_7919());
                                }
                            }
                        }
                    }
                    // Same as katana to wakizashi in the other direction, so FromDaisho stays true
                    // on the result.
                    case "mode.copi.wakizashi_to_katana" -> {
                        if (mainHandStack.method_7909() instanceof WakizashiItem && mainHandStack.method_7985()) {
                            class_2487 nbt = mainHandStack.method_7969();
                            if (nbt != null && nbt.method_10577("FromDaisho")) {
                                resultStack = new class_1799(ModItems.KATANA, mainHandStack.method_7947());
                                if (mainHandStack.method_7985()) {
                                    resultStack.method_7980(mainHandStack.method_7969().method_10553());
                                }
                                class_2487 newNbt = resultStack.method_7948();
                                newNbt.method_10556("FromDaisho", true);

                                if (mainHandStack.method_7963()) {
                                    resultStack.method_7974(mainHandStack.method_7919());
                                }
                            }
                        }
                    }
                }

                // When no case produced a result, the held stack is left exactly as it was.
                if (resultStack != null) {
                    // The source was read from the main hand, so the result goes back there
                    player.method_6122(class_1268.field_5808, resultStack);
                }
            });
        }));

        ServerPlayNetworking.registerGlobalReceiver(METOS_CREATION_PACKET, ((server, player, handler, buf, responseSender) -> {
            // The item identifier is read before scheduling, as in the shop packet. There is no
            // effect check here, so METOSHandler.createItem gets every request along with the
            // looked-up item.
            class_1792 selectedItem = class_7923.field_41178.method_10223(buf.method_10810());

            server.execute(() -> {
                METOSHandler.createItem(player, selectedItem);
            });

        }));

    }

}
