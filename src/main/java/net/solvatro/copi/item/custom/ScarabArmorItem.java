package net.solvatro.copi.item.custom;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_572;
import net.solvatro.copi.effect.ModEffects;
import net.solvatro.copi.item.ScarabArmourMaterial;
import net.solvatro.copi.item.client.ScarabArmourRenderer;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Armour piece that keeps its helmet mode in item NBT and grants set effects while worn.
 */
public class ScarabArmorItem extends class_1738 implements GeoItem {

    // NBT key for storing mode
    private final static String MODE_KEY = "BreakoraxMode";

    public enum Mode {
        BREAKORAX_OFF, BREAKORAX_ON;
    }

    // map the Pumopumo Metal to the effects to be applied
    private static final Map<class_1741, List<class_1293>> MATERIAL_TO_EFFECT_MAP =
            new ImmutableMap.Builder<class_1741, List<class_1293>>()
                    .put(ScarabArmourMaterial.PUMOPUMO_METAL, List.of(new class_1293(class_1294.field_5925,
                            400, 0, false, false), new class_1293(class_1294.field_5907, 400, 4, false, false)))
                    .build();

    // GeckoLib: the render provider is made on first use, when a piece is first drawn
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public ScarabArmorItem(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1799 otherHand = user.method_5998(hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);

        // Repair and the helmet toggle are separate checks, so one use can consume the repair item
        // and flip the mode. The repair needs damage above 0 and runs on the server only.
        if (otherHand.method_31574(class_1802.field_8137) && stack.method_7919() > 0 && !world.field_9236) {
            stack.method_7974(0);
            otherHand.method_7934(1);
        }

        // Toggle mode for the Pumopumo Metal helmet
        if (!world.field_9236 && method_48398() == class_1738.class_8051.field_41934 && method_7686() == ScarabArmourMaterial.PUMOPUMO_METAL) {
            // Cycle mode
            Mode currentMode = getMode(stack);
            // A helmet with no stored mode reads as BREAKORAX_ON, so its first use switches it to
            // OFF.
            Mode newMode = currentMode == Mode.BREAKORAX_OFF ? Mode.BREAKORAX_ON : Mode.BREAKORAX_OFF;
            setMode(stack, newMode);

            // The message key ends in "on"/"off", while the tooltip key uses the lowercased enum
            // name. Both sets of translation keys must exist.
            String suffix = newMode == Mode.BREAKORAX_ON ? "on" : "off";
            String key = "message.copi.breakorax_mode." + suffix;
            user.method_7353(class_2561.method_43471(key), true);
        }

        // The helmet's use is its mode toggle. The other pieces are put on by use, as any armour is.
        if (method_48398() != class_1738.class_8051.field_41934) {
            return super.method_7836(world, user, hand);
        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    // Get mode from item's NBT
    public static Mode getMode(class_1799 stack) {
        // A missing or unparseable stored value falls back to BREAKORAX_ON instead of throwing.
        if (stack.method_7948().method_10545(MODE_KEY)) {
            try {
                return Mode.valueOf(stack.method_7948().method_10558(MODE_KEY));
            } catch (IllegalArgumentException ignored) {
                // fallback to default if something is wrong
            }
        }
        // Default mode
        return Mode.BREAKORAX_ON;
    }

    // Set mode in item's NBT
    public static void setMode(class_1799 stack, Mode mode) {
        stack.method_7948().method_10582(MODE_KEY, mode.name());
    }

    // Method to add custom logic to handle armour effect application
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Every worn piece receives this call, so the set checks below can run several times in a
        // single tick.
        if (!world.method_8608() && entity instanceof class_1657 player) {
            // The full set of this material must be worn; a piece only carried beside other armour
            // gives nothing.
            if (hasCorrectArmorOn(ScarabArmourMaterial.PUMOPUMO_METAL, player)) {
                evaluateArmorEffects(player);

                // Apply x ray vision to nearby entities
                applyXRayVisionEffect(player, world);

                // Remove negative effects and handle fire resistance
                removeNegativeEffectsOnApplied(player);
                // Fire resistance is granted before the Broken Carapace cleanup, so that cleanup
                // can remove it again on the same tick.
                applyFireResistanceWhenOnFireOrInLava(player);
                removeResistanceAndFireResistance(player);
            }

            // Only a worn piece wears down; one carried in the inventory keeps its durability.
            if (hasFullSuitOfArmorOn(player) && player.method_6118(method_48398().method_48399()) == stack) {
                // A fully damaged piece drops Resistance and returns early, which also skips the
                // parent tick.
                if (stack.method_7919() >= stack.method_7936()) {
                    player.method_6016(class_1294.field_5907); // if the armour is fully damaged, remove resistance
                    return;
                } else if (world.method_8510() % 1200 == 0) { // every 60 seconds (20 ticks * 60 seconds), increase damage by 50,000
                    int maxEndurance = stack.method_7936(); // get max damage
                    if (stack.method_7919() < maxEndurance) { // if damage is less than max, increase damage
                        stack.method_7974(stack.method_7919() + 50000);
                    }
                    if (stack.method_7919() > maxEndurance) { // if damage is above max, set it to max
                        stack.method_7974(maxEndurance);
                    }
                }
            }
        }
        super.method_7888(stack, world, entity, slot, selected); // call the parent method
    }


    /**
     * Applies the effect list of the first material the player fully wears. The break stops any
     * second material from stacking its effects on top.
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

    /**
     * Night vision and Resistance are refreshed, not stacked. Other effects are only replaced by a
     * higher amplifier.
     */
    private void addStatusEffectForMaterial(class_1657 player, List<class_1293> mapStatusEffect) {
        for (class_1293 instance : mapStatusEffect) {
            // get current effect from player if it exists
            class_1293 currentEffect = player.method_6112(instance.method_5579());

            boolean hasBrokenCarapace = player.method_6059(ModEffects.BROKEN_CARAPACE); // boolean value for Broken Carapace
            boolean isNightVision = instance.method_5579() == class_1294.field_5925; // boolean value for night vision status effect instance to apply
            boolean isResistance = instance.method_5579() == class_1294.field_5907; // boolean value for resistance status effect instance to apply
            boolean shouldApply = true; // by default apply the status effect instance

            // if instance is night vision, only apply it at night, in darkness, underwater or during thunder
            if (isNightVision) {
                // Day cycle position, for example 30,000 gives 6,000. Below 13,000 it counts as
                // daytime.
                long timeOfDay = player.method_37908().method_8532() % 24000;
                int lightLevel = player.method_37908().method_22339(player.method_24515());
                boolean isUnderwater = player.method_5869();
                boolean isThundering = player.method_37908().method_8546();

                // Night vision is withheld only when it is daytime, the light is above 7, and the
                // player is neither underwater nor in a thunderstorm.
                if (timeOfDay < 13000 && lightLevel > 7 && !isUnderwater && !isThundering) {
                    shouldApply = false; // if night vision should not be applied, set shouldApply to false
                }
            }

            // Broken Carapace blocks Resistance from this list as well as clearing it elsewhere.
            if (isResistance && hasBrokenCarapace) {
                shouldApply = false; // if instance is Resistance and player has Broken Carapace, set shouldApply to false
            }

            if (shouldApply) {
                if (isNightVision || isResistance) {
                    // If night vision or resistance should be applied and player does not have the effect OR if player has it but has 210 ticks or less left, apply it
                    if (currentEffect == null || currentEffect.method_5584() <= 210) {
                        player.method_6092(new class_1293(
                                instance.method_5579(),
                                instance.method_5584(),
                                instance.method_5578(),
                                instance.method_5591(),
                                instance.method_5581()
                        ));
                    }
                } else {
                    // For other effects, only apply if player does not have it or applied effect has higher amplifier
                    if (currentEffect == null || currentEffect.method_5578() < instance.method_5578()) {
                        player.method_6092(new class_1293(
                                instance.method_5579(),
                                instance.method_5584(),
                                instance.method_5578(),
                                instance.method_5591(),
                                instance.method_5581()
                        ));
                    }
                }
            } else if (isNightVision && currentEffect != null) {
                // If night vision should not be applied and player has it, remove it
                player.method_6016(class_1294.field_5925);
            }
        }
    }

    // If player has correct armour on
    private boolean hasCorrectArmorOn(class_1741 mapArmorMaterial, class_1657 player) {
        // Every armour slot must hold a class_1738 item. Empty slots also fail this, and the casts
        // below rely on the check.
        for (class_1799 armorStack : player.method_5661()) {
            if (!(armorStack.method_7909() instanceof class_1738)) {
                return false;
            }
        }

        // Slot indices run 0 to 3 as boots, leggings, chestplate, helmet.
        class_1738 boots = (class_1738) player.method_31548().method_7372(0).method_7909();
        class_1738 leggings = (class_1738) player.method_31548().method_7372(1).method_7909();
        class_1738 chestplate = (class_1738) player.method_31548().method_7372(2).method_7909();
        class_1738 helmet = (class_1738) player.method_31548().method_7372(3).method_7909();

        return (helmet.method_7686() == mapArmorMaterial && chestplate.method_7686() == mapArmorMaterial && leggings.method_7686() == mapArmorMaterial && boots.method_7686() == mapArmorMaterial);
    }

    private boolean hasFullSuitOfArmorOn(class_1657 player) {
        // get each piece of armour as an ItemStack object
        class_1799 boots = player.method_31548().method_7372(0);
        class_1799 leggings = player.method_31548().method_7372(1);
        class_1799 chestplate = player.method_31548().method_7372(2);
        class_1799 helmet = player.method_31548().method_7372(3);

        // if none of the itemstacks are empty (aka air), then the player has the full set on
        return !boots.method_7960() && !leggings.method_7960() && !chestplate.method_7960() && !helmet.method_7960();
    }

    /**
     * Marks every other living entity within a box grown 10 blocks each way. The reach is
     * therefore a cube, not a sphere.
     */
    private void applyXRayVisionEffect(class_1657 player, class_1937 world) {
        double radius = 10.0; // radius in blocks
        List<class_1309> nearbyEntities = world.method_8390(class_1309.class,
                player.method_5829().method_1014(radius),
                entity -> entity != player && entity.method_5805());

        for (class_1309 entity : nearbyEntities) {
            entity.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false, false));
        }
    }

    private void removeNegativeEffectsOnApplied(class_1657 player) {
        // Iterates a copy because effects are removed inside the loop.
        List<class_1293> effects = List.copyOf(player.method_6026());

        for (class_1293 effect : effects) {
            // Removes every effect for which method_5573 returns false.
            if (!effect.method_5579().method_5573()) {
                player.method_6016(effect.method_5579());
            }
        }
    }

    private void applyFireResistanceWhenOnFireOrInLava(class_1657 player) {
        // Lasts 200 ticks and is renewed on every tick the player burns or stands in lava, unless
        // Broken Carapace is active.
        if ((player.method_5771() || player.method_5809()) && !player.method_6059(ModEffects.BROKEN_CARAPACE)) {
            player.method_6092(new class_1293(class_1294.field_5918, 200, 0, false, false, false));
        }
    }

    /**
     * Broken Carapace strips both Resistance and Fire Resistance, including ones granted earlier
     * in the same tick.
     */
    private static void removeResistanceAndFireResistance(class_1657 player) {
        if (player.method_6059(ModEffects.BROKEN_CARAPACE)) {
            player.method_6016(class_1294.field_5907);
            player.method_6016(class_1294.field_5918);
        }
    }

    // players should not be able to repair these with an ingredient
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Only the PUMOPUMO_METAL helmet shows its mode and the shift-key text. The other three
        // pieces get the shared lines below.
        if (method_48398() == class_1738.class_8051.field_41934 && method_7686() == ScarabArmourMaterial.PUMOPUMO_METAL) {
            Mode mode = getMode(stack);
            if (!(class_437.method_25442())) {
                // Add mode info to tooltip
                tooltip.add(class_2561.method_43469("tooltip.copi.scarabarmour_helmet_mode", class_2561.method_43471("tooltip.copi.breakorax_mode." + mode.name().toLowerCase())));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_set_bonus_1"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_set_bonus_2"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_durability_1"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_durability_2"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_durability_3"));
                tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
            } else {
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_helmet_shift_1"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_helmet_shift_2"));
                tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_helmet_shift_3"));
            }
        }
        if ((method_48398() == class_1738.class_8051.field_41935 || method_48398() == class_1738.class_8051.field_41936 || method_48398() == class_1738.class_8051.field_41937) && method_7686() == ScarabArmourMaterial.PUMOPUMO_METAL) {
            tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_set_bonus_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_set_bonus_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_durability_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_durability_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.scarabarmour_durability_3"));
        }
    }

    // GeckoLib: hands ScarabArmourRenderer to the game, which draws the worn pieces through it
    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            // One renderer serves every piece; it is made the first time a piece is drawn.
            private ScarabArmourRenderer renderer;

            @Override
            public class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {
                if (this.renderer == null) {
                    this.renderer = new ScarabArmourRenderer();
                }
                // Tells the renderer the wearer, stack and slot of the next draw, so only that
                // slot's parts are shown.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return renderProvider;
    }

    // The armour has no animations, so no controllers are added
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
