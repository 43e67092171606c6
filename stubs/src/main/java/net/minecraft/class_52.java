// Stand-in for Minecraft's LootTable (intermediary class_52): pools rolled together for one drop.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static final class_52 EMPTY = new class_52(List.of());
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public List<class_1799> generateLoot(class_5819 random) {
        List<class_1799> out = new ArrayList<>();
        for (class_55 pool : pools) pool.addGeneratedLoot(out, random);
        return out;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        /** Fabric's addition to the table builder: adds a built pool. */
        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 method_338() {
            return new class_52(List.copyOf(pools));
        }
    }
}
