/*
 * A vial that grants a permanent, hidden effect, but only to players who already have the
 * brain-chipped effect. On success it shows an action-bar message and uses one point of the vial's
 * durability; on the server it also draws a column of grey dust rings around the player. Otherwise
 * it shows a refusal message on the server and the use fails.
 */
package net.solvatro.copi.item.custom;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_437;
import net.solvatro.copi.effect.ModEffects;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class AtombotsVialItem extends class_1792 {
    public AtombotsVialItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The effect check, the grant and the success message run on both sides; the particles and the
     * refusal message run on the server only.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 vial = user.method_5998(hand);

        if (user.method_6059(ModEffects.BRAIN_CHIPPED)) {
            // An Integer.MAX_VALUE duration makes the effect effectively permanent; the three
            // false flags mark it non-ambient, with no particles and no icon.
            user.method_6092(new class_1293(
                    ModEffects.ATOMBOTS,
                    Integer.MAX_VALUE,
                    0,
                    false,
                    false,
                    false
            ));

            if (!world.field_9236 && world instanceof class_3218 serverWorld) {
                spawnPlayerRisingParticleTube(serverWorld, user);
            }

            user.method_7353(class_2561.method_43471("message.copi.atombots_binded"), true);
            // Damages the vial by one; if that breaks it, the callback sends the break status for
            // the hand used.
            vial.method_7956(1, user, p -> p.method_20236(hand));

            return class_1271.method_29237(vial, world.method_8608());
        }

        if (!world.field_9236) {
            user.method_7353(class_2561.method_43471("message.copi.no_brain_chip"), true);
        }

        return class_1271.method_22431(vial);
    }

    /**
     * Submits twenty ring-drawing tasks to the server's executor. Each task reads the target's
     * position when it runs, so the rings follow a moving player. Task i draws at feet height plus
     * 0.1 × i, so the column spans 0 to 1.9 blocks.
     */
    private static void spawnPlayerRisingParticleTube(class_3218 world, class_1309 target) {
        double radius = 0.6;
        int circlePoints = 20;
        int maxTicks = 20;

        class_2390 dustParticle = new class_2390(new Vector3f(0.3F, 0.3F, 0.3F), 1.0F);

        for (int i = 0; i < maxTicks; i++) {
            // Copied into a local that the lambda can capture, since the loop counter changes.
            int delay = i;
            world.method_8503().execute(() -> {
                class_243 pos = target.method_19538();
                double y = pos.field_1351 + delay * 0.1;
                spawnPlayerParticleCircle(world, pos, radius, y, circlePoints, dustParticle);
            });
        }
    }

    /**
     * Places count particles evenly around a horizontal circle of the given radius at height y;
     * with 20 points, each is 18 degrees from the next. Each spawn is a single particle with zero
     * spread and zero speed, so the ring keeps its shape.
     */
    private static void spawnPlayerParticleCircle(class_3218 world, class_243 center, double radius, double y, int count, class_2394 particle) {
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            double xOffset = radius * Math.cos(angle);
            double zOffset = radius * Math.sin(angle);
            world.method_14199(
                    particle,
                    center.field_1352 + xOffset,
                    y,
                    center.field_1350 + zOffset,
                    1,
                    0.0, 0.0, 0.0,
                    0.0
            );
        }
    }

    /**
     * Shift shows ten detail lines; otherwise only the shared item hint is shown.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (class_437.method_25442()) {
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_1"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_2"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_3"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_4"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_5"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_6"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_7"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_8"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_9"));
            tooltip.add(class_2561.method_43471("tooltip.copi.atombots_vial_tooltip_shift_10"));
        } else {
            tooltip.add(class_2561.method_43471("tooltip.copi.item.tooltip"));
        }
    }
}
