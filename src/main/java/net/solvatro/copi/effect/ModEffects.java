/*
 * Creates one instance of each custom effect and registers it under the copi namespace, keeping
 * the result in a public constant that other code reads, for example the effect classes that
 * remove linked effects when they end. Registration is a side effect of static field
 * initialization, so it happens once per class load and in declaration order. Every effect is
 * built with the same category constant and differs only in its class and its color int.
 */
package net.solvatro.copi.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;
import net.solvatro.copi.CrazyOverpoweredIdeasMod;
import net.solvatro.copi.effect.atombots.AtombotsEffect;
import net.solvatro.copi.effect.brain_chip.BrainChippedEffect;
import net.solvatro.copi.effect.brain_chip.InternetEffect;
import net.solvatro.copi.effect.brain_chip.InvisibleGearEffect;
import net.solvatro.copi.effect.coffee.RobustaEffect;
import net.solvatro.copi.effect.coffee.StimulatedEffect;
import net.solvatro.copi.effect.cooldown.BrainChipHackCooldownEffect;
import net.solvatro.copi.effect.cooldown.ConvertedDepletedEffect;
import net.solvatro.copi.effect.cooldown.ConvertedEnergizedEffect;
import net.solvatro.copi.effect.metos.BlindEffect;
import net.solvatro.copi.effect.metos.BurnOutEffect;
import net.solvatro.copi.effect.metos.ConvertedEffect;
import net.solvatro.copi.effect.metos.EnergizeEffect;
import net.solvatro.copi.effect.metos.FastFlyEffect;
import net.solvatro.copi.effect.metos.FreezeEffect;
import net.solvatro.copi.effect.metos.HeartStopEffect;
import net.solvatro.copi.effect.metos.MoveEffect;
import net.solvatro.copi.effect.metos.SuperFastFlyEffect;
import net.solvatro.copi.effect.metos.TeleportEffect;
import net.solvatro.copi.effect.neura_nuke.DetonateEffect;
import net.solvatro.copi.effect.scarabonite.BrokenCarapaceEffect;
import net.solvatro.copi.effect.ucss.UCSSEffect;
import net.solvatro.copi.effect.virus.InfectiousEffect;
import net.solvatro.copi.effect.virus.LoobooloobooVirusEffect;
import net.solvatro.copi.effect.virus.LoobooloobooVirusImmunityEffect;

public class ModEffects {
	/**
	 * Reading any constant, such as ModEffects.INTERNET from BrainChippedEffect, first initializes
	 * the class, which registers every effect here and not just the one read.
	 */
	public static final class_1291 BRAIN_CHIPPED = registerStatusEffect("brain_chipped",
			new BrainChippedEffect(class_4081.field_18271, 10178454));
	public static final class_1291 ATOMBOTS = registerStatusEffect("atombots",
			new AtombotsEffect(class_4081.field_18271, 16776960));
	/**
	 * The second argument is the constructor's color, and values repeat: ATOMBOTS, CONVERTED and
	 * ENERGIZE all pass 16776960, and nothing here requires them to differ.
	 */
	public static final class_1291 CONVERTED = registerStatusEffect("converted",
			new ConvertedEffect(class_4081.field_18271, 16776960));
	public static final class_1291 CONVERTED_ENERGIZED = registerStatusEffect("converted_energized",
			new ConvertedEnergizedEffect(class_4081.field_18271, 16776960));
	public static final class_1291 CONVERTED_DEPLETED = registerStatusEffect("converted_depleted",
			new ConvertedDepletedEffect(class_4081.field_18271, 16776960));
	public static final class_1291 ENERGIZE = registerStatusEffect("energize",
			new EnergizeEffect(class_4081.field_18271, 16776960));
	public static final class_1291 BURNOUT = registerStatusEffect("burnout",
			new BurnOutEffect(class_4081.field_18271, 16753920));
	public static final class_1291 FREEZE = registerStatusEffect("freeze",
			new FreezeEffect(class_4081.field_18271, 170));
	public static final class_1291 BLIND = registerStatusEffect("blind",
			new BlindEffect(class_4081.field_18271, 0));
	public static final class_1291 UCSS = registerStatusEffect("ucss",
			new UCSSEffect(class_4081.field_18271, 16753920));
	public static final class_1291 MOVE = registerStatusEffect("move",
			new MoveEffect(class_4081.field_18271, 16776960));
	public static final class_1291 TELEPORT = registerStatusEffect("teleport",
			new TeleportEffect(class_4081.field_18271, 10178454));
	public static final class_1291 FAST_FLY = registerStatusEffect("fast_fly",
			new FastFlyEffect(class_4081.field_18271, 8900331));
	public static final class_1291 SUPER_FAST_FLY = registerStatusEffect("super_fast_fly",
			new SuperFastFlyEffect(class_4081.field_18271, 8900331));
	public static final class_1291 HEART_STOP = registerStatusEffect("heart_stop",
			new HeartStopEffect(class_4081.field_18271, 16711680));
	public static final class_1291 DETONATE = registerStatusEffect("detonate",
			new DetonateEffect(class_4081.field_18271, 16711680));
	public static final class_1291 BRAIN_CHIP_HACK_COOLDOWN = registerStatusEffect("brain_chip_hack_cooldown",
			new BrainChipHackCooldownEffect(class_4081.field_18271, 0));
	public static final class_1291 INTERNET = registerStatusEffect("internet",
			new InternetEffect(class_4081.field_18271, 3800852));
	public static final class_1291 INVISIBLE_GEAR = registerStatusEffect("invisible_gear",
			new InvisibleGearEffect(class_4081.field_18271, 5636095));
	public static final class_1291 STIMULATED = registerStatusEffect("stimulated",
			new StimulatedEffect(class_4081.field_18271, 16776960));
	public static final class_1291 ROBUSTA = registerStatusEffect("robusta",
			new RobustaEffect(class_4081.field_18271, 6636321));
	public static final class_1291 LOOBOOLOOBOO_VIRUS = registerStatusEffect("looboolooboo_virus",
			new LoobooloobooVirusEffect(class_4081.field_18271, 16711680));

	public static final class_1291 INFECTIOUS = registerStatusEffect("infectious",
			new InfectiousEffect(class_4081.field_18271, 65280));

	/**
	 * The registry id comes from the string, not the field name, so this constant is registered as
	 * looboolooboo_virus_immunity; renaming a field leaves its id unchanged, while editing a
	 * string changes the id.
	 */
	public static final class_1291 LOOBOOLOOBOO_VIRUS_IMMUNITY_EFFECT = registerStatusEffect("looboolooboo_virus_immunity",
			new LoobooloobooVirusImmunityEffect(class_4081.field_18271, 5636095));

	public static final class_1291 BROKEN_CARAPACE = registerStatusEffect("broken_carapace",
			new BrokenCarapaceEffect(class_4081.field_18271, 10178454));
	/**
	 * Builds the id from the fixed namespace copi and the given path, so burnout becomes
	 * copi:burnout. It then adds the instance to the registry passed as the first argument and
	 * returns the register call's result for the constant. The initializers above can call it even
	 * though it is declared later, because only field initializers run in textual order.
	 */
	private static class_1291 registerStatusEffect(String name, class_1291 statusEffect) {
		return class_2378.method_10230(class_7923.field_41174, new class_2960("copi", name), statusEffect);
	}

	/**
	 * The body only logs, but calling a static method forces class initialization, so every
	 * constant above is registered by the time this returns.
	 */
	public static void registerEffects() {
		CrazyOverpoweredIdeasMod.LOGGER.info("Registering Mod Effects for copi");
	}
}
