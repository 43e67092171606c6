// Stand-in for Minecraft's AreaEffectCloudEntity (intermediary class_1295): a cloud that gives its effects to living entities inside it until it runs out.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1295 extends class_1297 {
    private final List<class_1293> effects = new ArrayList<>();
    private float radius = 3.0F;
    private int duration = 600;
    private class_2394 particleType = class_2398.ENTITY_EFFECT;

    public class_1295(class_1299<? extends class_1295> type, class_1937 world) {
        super(type, world);
    }

    public class_1295(class_1937 world, double x, double y, double z) {
        this(class_1299.AREA_EFFECT_CLOUD, world);
        method_23327(x, y, z);
    }

    public void method_5603(float radius) {
        this.radius = radius;
    }

    public void method_5604(int duration) {
        this.duration = duration;
    }

    public void method_5608(class_2394 particleType) {
        this.particleType = particleType;
    }

    public void method_5610(class_1293 effect) {
        effects.add(effect);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!(method_37908() instanceof class_3218 world)) return;
        world.method_14199(particleType, method_23317(), method_23318(), method_23321(), 1, radius / 2, 0, radius / 2, 0);
        if (age >= duration) {
            method_31472();
            return;
        }
        // Effects reach each living entity in range every five ticks from the start, and the
        // radius stays fixed; the game waits 20 ticks first, skips entities still within their
        // reapplication delay and can shrink the radius per use.
        if (age % 5 == 1 && !effects.isEmpty()) {
            class_238 box = new class_238(method_23317() - radius, method_23318() - 0.5, method_23321() - radius, method_23317() + radius, method_23318() + 2, method_23321() + radius);
            for (class_1309 living : world.method_8390(class_1309.class, box, class_1309::method_5805)) {
                double dx = living.method_23317() - method_23317(), dz = living.method_23321() - method_23321();
                if (dx * dx + dz * dz <= radius * radius) effects.forEach(e -> living.method_6092(new class_1293(e)));
            }
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        radius = (float) nbt.method_10574("Radius");
        duration = nbt.method_10550("Duration");
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10549("Radius", radius);
        nbt.method_10569("Duration", duration);
    }
}
