package net.solvatro.copi.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;

public class RemoteArrowTracker {
    /**
     * Arrows stay here until their shooter sets them off in their world, or until they leave the
     * world.
     */
    private static final List<class_1665> remoteArrows = new ArrayList<>();
    private static final float EXPLOSION_STRENGTH = 3.0f;

    public static void addArrow(class_1665 arrow) {
        remoteArrows.add(arrow);
    }

    public static void detonateAll(class_3218 world, class_1657 player) {
        Iterator<class_1665> iterator = remoteArrows.iterator();

        while (iterator.hasNext()) {
            class_1665 arrow = iterator.next();
            // An arrow picked up or gone since is dropped without a blast. Other players' arrows,
            // and arrows in other worlds, wait.
            if (arrow.method_31481()) {
                iterator.remove();
                continue;
            }
            if (arrow.method_24921() != player || arrow.method_37908() != world) continue;
            double x = arrow.method_23317();
            double y = arrow.method_23318();
            double z = arrow.method_23321();

            // The search box is 10 blocks on each side, centred on the arrow (±5), and is filtered
            // by method_5805. The shooter is left out.
            List<class_1309> nearbyEntities = world.method_8390(
                    class_1309.class,
                    new class_238(x - 5, y - 5, z - 5, x + 5, y + 5, z + 5),
                    entity -> entity != player && entity.method_5805()
            );

            // The first entity in the returned list is used, not the nearest. With no match, the
            // blast stays at the arrow.
            if (!nearbyEntities.isEmpty()) {
                class_1309 target = nearbyEntities.get(0);
                x = target.method_23317();
                y = target.method_23318();
                z = target.method_23321();
            }

            // Trigger explosion
            world.method_8437(
                    null,
                    x, y, z,
                    EXPLOSION_STRENGTH,
                    class_1937.class_7867.field_40891
            );

            // The arrow is discarded and unlisted, so it detonates only once.
            arrow.method_31472();
            iterator.remove();
        }
    }
}
