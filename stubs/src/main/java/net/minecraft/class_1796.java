// Stand-in for Minecraft's ItemCooldownManager (intermediary class_1796): per-item use cooldowns counted in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> endTicks = new HashMap<>();
    private int tick;

    public void method_7906(class_1792 item, int duration) {
        endTicks.put(item, tick + duration);
    }

    public boolean isCoolingDown(class_1792 item) {
        return endTicks.getOrDefault(item, 0) > tick;
    }

    public void update() {
        tick++;
        endTicks.values().removeIf(end -> end <= tick);
    }
}
