// Stand-in for Minecraft's LootPool (intermediary class_55): rolls its entries when its conditions pass, then applies its functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_5341> conditions;
    private final List<class_79> entries;
    private final List<class_117> functions;

    private class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries, List<class_117> functions) {
        this.rolls = rolls;
        this.conditions = conditions;
        this.entries = entries;
        this.functions = functions;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    public void addGeneratedLoot(List<class_1799> out, class_5819 random) {
        if (entries.isEmpty()) return;
        for (class_5341 condition : conditions) if (!condition.test(random)) return;
        int count = rolls.nextInt(random);
        for (int i = 0; i < count; i++) {
            // Picks any entry with equal chance and adds no bonus rolls here, unlike Minecraft,
            // which weighs entries that pass their own conditions and adds bonus rolls scaled by
            // luck.
            class_1799 stack = entries.get(random.nextInt(entries.size())).generate(random);
            for (class_117 function : functions) stack = function.apply(stack, random);
            if (!stack.method_7960()) out.add(stack);
        }
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0F);
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_117> functions = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry.build());
            return this;
        }

        /** Fabric's addition to the pool builder: a function applied to every stack the pool gives. */
        public class_56 apply(class_117 function) {
            functions.add(function);
            return this;
        }

        public class_55 method_355() {
            return new class_55(rolls, List.copyOf(conditions), List.copyOf(entries), List.copyOf(functions));
        }
    }
}
