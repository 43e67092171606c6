// Stand-in for Minecraft's Explosion (intermediary class_1927): breaks the blocks its strength overcomes and hurts living entities by distance.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1927 {
    private final class_1937 world;
    @Nullable
    private final class_1297 entity;
    private final class_243 pos;
    private final float power;
    private final boolean destroysBlocks;
    private final List<class_2338> affectedBlocks = new ArrayList<>();

    public class_1927(class_1937 world, @Nullable class_1297 entity, double x, double y, double z, float power, boolean destroysBlocks) {
        this.world = world;
        this.entity = entity;
        this.pos = new class_243(x, y, z);
        this.power = power;
        this.destroysBlocks = destroysBlocks;
    }

    /**
     * The blast weakens by 0.75 per block from the centre; a block breaks where what is left exceeds its blast
     * resistance ((resistance + 0.3) * 0.3), unbreakable blocks excepted. Living entities within twice the power are
     * hurt more the closer they stand.
     */
    public void explode() {
        if (destroysBlocks) {
            int r = (int) Math.ceil(power * 1.3 / 0.75);
            class_2338 center = class_2338.ofFloored(pos.field_1352, pos.field_1351, pos.field_1350);
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        class_2338 p = center.add(dx, dy, dz);
                        class_2680 state = world.method_8320(p);
                        if (state.method_26215() || state.method_26214(world, p) < 0) continue;
                        double strength = power * 1.3 - p.toCenterPos().method_1022(pos) * 0.75;
                        if (strength > (state.getBlastResistance() + 0.3) * 0.3) affectedBlocks.add(p);
                    }
                }
            }
            affectedBlocks.forEach(p -> world.method_8650(p, false));
        }
        double reach = power * 2.0;
        class_238 box = new class_238(pos.field_1352 - reach, pos.field_1351 - reach, pos.field_1350 - reach, pos.field_1352 + reach, pos.field_1351 + reach, pos.field_1350 + reach);
        for (class_1309 living : world.method_8390(class_1309.class, box, class_1309::method_5805)) {
            double closeness = 1.0 - living.method_19538().method_1022(pos) / reach;
            if (closeness <= 0) continue;
            float damage = (float) ((closeness * closeness + closeness) / 2.0 * 7.0 * reach + 1.0);
            living.method_5643(world.method_48963().explosion(entity, entity), damage);
        }
    }
}
