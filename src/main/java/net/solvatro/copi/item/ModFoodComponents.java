/*
 * Food definitions for the coffee drinks, each built once when the class loads through the same
 * builder chain: two numeric settings (2 and 0.5F), one more builder call, then one or two
 * effects, each added with chance 1F so it always applies.
 */
package net.solvatro.copi.item;

import net.minecraft.class_1293;
import net.minecraft.class_4174;
import net.solvatro.copi.effect.ModEffects;

public class ModFoodComponents {

    /**
     * The duration 20 * 60 * 5 = 6000 ticks is five minutes at 20 ticks a second. Amplifier 2
     * makes espresso the strongest robusta drink. Robusta drinks also add ROBUSTA at amplifier 0.
     */
    public static final class_4174 ROBUSTA_ESPRESSO = new class_4174.class_4175().method_19238(2).method_19237(0.5F)
            .method_19240().method_19239(new class_1293(ModEffects.STIMULATED, 20 * 60 * 5, 2, false, false, false), 1F)
            .method_19239(new class_1293(ModEffects.ROBUSTA, 20 * 60 * 5, 0, false, false, false), 1F).method_19242();

    public static final class_4174 ROBUSTA_CORTADO = new class_4174.class_4175().method_19238(2).method_19237(0.5F)
            .method_19240().method_19239(new class_1293(ModEffects.STIMULATED, 20 * 60 * 5, 1, false, false, false), 1F)
            .method_19239(new class_1293(ModEffects.ROBUSTA, 20 * 60 * 5, 0, false, false, false), 1F).method_19242();

    public static final class_4174 ROBUSTA_FLAT_WHITE = new class_4174.class_4175().method_19238(2).method_19237(0.5F)
            .method_19240().method_19239(new class_1293(ModEffects.STIMULATED, 20 * 60 * 5, 0, false, false, false), 1F)
            .method_19239(new class_1293(ModEffects.ROBUSTA, 20 * 60 * 5, 0, false, false, false), 1F).method_19242();

    /**
     * The arabica drinks mirror the robusta ones at amplifiers 2, 1 and 0, but carry only
     * STIMULATED.
     */
    public static final class_4174 ARABICA_ESPRESSO = new class_4174.class_4175().method_19238(2).method_19237(0.5F)
            .method_19240().method_19239(new class_1293(ModEffects.STIMULATED, 20 * 60 * 5, 2, false, false, false), 1F).method_19242();

    public static final class_4174 ARABICA_CORTADO = new class_4174.class_4175().method_19238(2).method_19237(0.5F)
            .method_19240().method_19239(new class_1293(ModEffects.STIMULATED, 20 * 60 * 5, 1, false, false, false), 1F).method_19242();

    public static final class_4174 ARABICA_FLAT_WHITE = new class_4174.class_4175().method_19238(2).method_19237(0.5F)
            .method_19240().method_19239(new class_1293(ModEffects.STIMULATED, 20 * 60 * 5, 0, false, false, false), 1F).method_19242();

}
