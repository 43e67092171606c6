/*
 * Defines armor whose piece type and material decide extra behavior. On use, the PUMOPUMO_METAL
 * field_41934 piece flips a per-stack Mode stored in the stack's data and reports it to the user
 * instead of being equipped, while every other piece equips normally. While a stack of this item
 * ticks in a player's inventory on the server and all four worn pieces are PUMOPUMO_METAL, the
 * player gets that material's effects from the map and nearby living entities get a short
 * field_5912 effect. Tooltips read the same stored Mode, so getMode and setMode are the state
 * shared between use and display.
 */
package net.solvatro.copi.item.custom;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.solvatro.copi.item.ModArmorMaterials;

import org.jetbrains.annotations.Nullable;

public class ModArmorItem extends class_1738 {
    public enum Mode {
        BREAKORAX_OFF,
        BREAKORAX_ON
    }

    /**
     * Key in the stack's compound data holding the Mode constant's name; getMode and setMode must
     * both use it.
     */
    private static final String MODE_KEY = "BreakoraxMode";
    /**
     * Maps a full-set material to the effects it grants. Durations are in ticks, so 400 is 20
     * seconds, and amplifiers 0 and 5 mean levels 1 and 6.
     */
    private static final Map<class_1741, List<class_1293>> MATERIAL_TO_EFFECT_MAP =
            new ImmutableMap.Builder<class_1741, List<class_1293>>()
                    .put(ModArmorMaterials.PUMOPUMO_METAL, List.of(
                            new class_1293(class_1294.field_5925, 400, 0, false, false),
                            new class_1293(class_1294.field_5907, 400, 5, false, false)))
                    .build();

    public ModArmorItem(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The mode changes only on the server; the client still reaches the return below, so both
        // sides give the same kind of result.
        if (!world.field_9236) {
            if (this.method_48398() == class_1738.class_8051.field_41934 && method_7686() == ModArmorMaterials.PUMOPUMO_METAL) {
                Mode currentMode = getMode(stack);
                // A fresh stack reads BREAKORAX_ON through getMode's default, so its first use
                // stores BREAKORAX_OFF and sends message.copi.breakorax_mode.off.
                Mode newMode = switch (currentMode) {
                    case BREAKORAX_OFF -> Mode.BREAKORAX_ON;
                    case BREAKORAX_ON -> Mode.BREAKORAX_OFF;
                };
                setMode(stack, newMode);

                String suffix = newMode == Mode.BREAKORAX_ON ? "on" : "off";
                String key = "message.copi.breakorax_mode." + suffix;
                // The true flag sends the text as an overlay in the action bar instead of chat.
                user.method_7353(class_2561.method_43471(key), true);
            }
        }

        // Every other piece passes through to the normal equip.
        if (this.method_48398() != class_1738.class_8051.field_41934 || method_7686() != ModArmorMaterials.PUMOPUMO_METAL) {
            return super.method_7836(world, user, hand);
        }
        // Returns the held stack unchanged, passing whether this is the client side, so using this
        // piece only toggles the mode and never equips it.
        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * Falls back to BREAKORAX_ON both when the key is absent and when the stored string names no
     * Mode constant, so bad data never throws from here.
     */
    public static Mode getMode(class_1799 stack) {
        if (stack.method_7948().method_10545(MODE_KEY)) {
            try {
                return Mode.valueOf(stack.method_7948().method_10558(MODE_KEY));
            } catch (IllegalArgumentException e) {
                return Mode.BREAKORAX_ON;
            }
        }
        return Mode.BREAKORAX_ON;
    }

    public static void setMode(class_1799 stack, Mode mode) {
        // Stores the constant's name, which Mode.valueOf parses back in getMode; renaming a
        // constant makes older stacks fall back to BREAKORAX_ON.
        stack.method_7948().method_10582(MODE_KEY, mode.name());
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Runs only on the server and on every tick while the stack is in any inventory slot, not
        // only while it is worn.
        if(!world.method_8608()) {
            if(entity instanceof class_1657 player) {
                // The full PUMOPUMO_METAL set must be worn, so nearby entities are marked only
                // then.
                if (hasCorrectArmorOn(ModArmorMaterials.PUMOPUMO_METAL, player)) {
                    evaluateArmorEffects(player);
                    applyXRayVisionEffect(player, world);  // Add X-ray vision effect
                }
            }
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    /**
     * Grants only the first material whose full set is worn; the break keeps a second matching
     * entry from adding more effects.
     */
    private void evaluateArmorEffects(class_1657 player) {
        for (Map.Entry<class_1741, List<class_1293>> entry : MATERIAL_TO_EFFECT_MAP.entrySet()) {
            class_1741 mapArmorMaterial = entry.getKey();
            List<class_1293> mapStatusEffect = entry.getValue();

            if (hasCorrectArmorOn(mapArmorMaterial, player)) {
                addStatusEffectForMaterial(player, mapStatusEffect);
                break;
            }
        }
    }

    private void addStatusEffectForMaterial(class_1657 player, List<class_1293> mapStatusEffect) {
        for (class_1293 instance : mapStatusEffect) {
            // currentEffect is the player's active instance of this effect type, or null when it
            // is absent, and decides below whether to refresh.
            class_1293 currentEffect = player.method_6112(instance.method_5579());
            boolean isNightVision = instance.method_5579() == class_1294.field_5925;
            boolean isResistance = instance.method_5579() == class_1294.field_5907;

            // Проверка на то, нужно ли применять ночное зрение
            boolean shouldApply = true;
            if (isNightVision) {
                // Position within the 24000-tick day; for example, a world time of 37000 gives
                // 13000, which counts as night here.
                long timeOfDay = player.method_37908().method_8532() % 24000;
                int lightLevel = player.method_37908().method_22339(player.method_24515());
                boolean isUnderwater = player.method_5869();
                boolean isThundering = player.method_37908().method_8546();

                // Night vision is withheld only when all four hold: before tick 13000, light above
                // 7 at the player's block, not submerged and no thunder. If any one fails, such as
                // light level 5, it applies.
                if (timeOfDay < 13000 && lightLevel > 7 && !isUnderwater && !isThundering) {
                    shouldApply = false;
                }
            }

            if (shouldApply) {
                // Обновляем эффект, если он еще не применен или его уровень ниже, чем у нового эффекта
                if (isNightVision || isResistance) {
                    // Reapplies the full 400-tick effect once 210 or fewer ticks remain, so a worn
                    // set keeps it topped up without resetting it on every tick.
                    if (currentEffect == null || currentEffect.method_5584() <= 210) {
                        // Copies each field of the template, so the shared instance in
                        // MATERIAL_TO_EFFECT_MAP itself is never handed to the player.
                        player.method_6092(new class_1293(
                                instance.method_5579(), instance.method_5584(), instance.method_5578(),
                                instance.method_5591(), instance.method_5581()));
                    }
                } else {
                    // For any other effect type, only a higher amplifier replaces the current
                    // instance.
                    if (currentEffect == null || currentEffect.method_5578() < instance.method_5578()) {
                        player.method_6092(new class_1293(
                                instance.method_5579(), instance.method_5584(), instance.method_5578(),
                                instance.method_5591(), instance.method_5581()));
                    }
                }
            } else {
                if (isNightVision && currentEffect != null) {
                    // In bright daytime conditions any active night vision is removed, including
                    // one that came from another source.
                    player.method_6016(class_1294.field_5925);
                }
            }
        }
    }

    private boolean hasCorrectArmorOn(class_1741 material, class_1657 player) {
        // Returns false as soon as a worn stack's item is not a class_1738, which includes empty
        // slots, before the casts below rely on it.
        for (class_1799 armorStack : player.method_5661()) {
            if (!(armorStack.method_7909() instanceof class_1738)) {
                return false;
            }
        }

        // Indexes 0 to 3 are read as boots, leggings, chestplate and helmet, and all four
        // materials must be the same object as the argument.
        class_1738 boots = ((class_1738) player.method_31548().method_7372(0).method_7909());
        class_1738 leggings = ((class_1738) player.method_31548().method_7372(1).method_7909());
        class_1738 chestplate = ((class_1738) player.method_31548().method_7372(2).method_7909());
        class_1738 helmet = ((class_1738) player.method_31548().method_7372(3).method_7909());

        return helmet.method_7686() == material && chestplate.method_7686() == material &&
                leggings.method_7686() == material && boots.method_7686() == material;
    }

    private boolean hasFullSuitOfArmorOn(class_1657 player) {
        class_1799 boots = player.method_31548().method_7372(0);
        class_1799 leggings = player.method_31548().method_7372(1);
        class_1799 chestplate = player.method_31548().method_7372(2);
        class_1799 helmet = player.method_31548().method_7372(3);

        return !boots.method_7960() && !leggings.method_7960() && !chestplate.method_7960() && !helmet.method_7960();
    }

    private void applyXRayVisionEffect(class_1657 player, class_1937 world) {
        double radius = 10.0;  // Set the radius for X-ray vision
        // Searches a box grown by radius on every side of the player's bounds for living entities
        // that are alive and are not the player.
        List<class_1309> nearbyEntities = world.method_8390(class_1309.class, player.method_5829().method_1014(radius),
                livingEntity -> livingEntity != player && livingEntity.method_5805());

        for (class_1309 entity : nearbyEntities) {
            // The effect lasts 200 ticks, or 10 seconds, at amplifier 0, with all three flags
            // false, so there is no ambient marker, particles or icon. It is re-sent every tick
            // while entities stay in range.
            entity.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false, false));
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (this.method_48398() == class_1738.class_8051.field_41934 && method_7686() == ModArmorMaterials.PUMOPUMO_METAL) {
            Mode mode = getMode(stack);

            // Holding shift swaps the mode and set-bonus lines for three detail lines.
            if (class_437.method_25442()) {
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_helmet_shift_1"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_helmet_shift_2"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_helmet_shift_3"));
            } else {
                // The mode argument's key comes from the lower-cased constant name; for example,
                // BREAKORAX_OFF gives tooltip.copi.breakorax_mode.breakorax_off.
                tooltip.add(class_2561.method_43469("tooltip.copi.scarabarmour_helmet_mode",
                        class_2561.method_43471("tooltip.copi.breakorax_mode." + mode.name().toLowerCase())));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_set_bonus_1"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_set_bonus_2"));
                tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
            }
        }

        // The three other PUMOPUMO_METAL piece types show only the two set-bonus lines, with no
        // mode, since only the field_41934 piece toggles it.
        if ((this.method_48398() == class_1738.class_8051.field_41935 || this.method_48398() == class_1738.class_8051.field_41936
                || this.method_48398() == class_1738.class_8051.field_41937)
                && method_7686() == ModArmorMaterials.PUMOPUMO_METAL) {
            tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_set_bonus_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_set_bonus_2"));
        }
    }
}
