// Stand-in for Minecraft's ArrowEntity (intermediary class_1667): an arrow that gives its effects to the living entity it hits.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1667 extends class_1665 {
    private final List<class_1293> effects = new ArrayList<>();

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner) {
        super(class_1299.ARROW, owner, world);
    }

    public void method_7463(class_1293 effect) {
        effects.add(effect);
    }

    @Override
    protected void onHit(class_1309 target) {
        for (class_1293 effect : effects) target.method_6092(new class_1293(effect));
    }

    @Override
    protected class_1799 method_7445() {
        return new class_1799(effects.isEmpty() ? class_1802.field_8107 : class_1802.field_8087);
    }
}
