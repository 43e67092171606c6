// Stand-in for Minecraft's LightningEntity (intermediary class_1538): a bolt that strikes once, burning and hurting what stands there.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1937 world = method_37908();
        if (age == 1 && !world.field_9236) {
            world.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.ENTITY_LIGHTNING_BOLT_THUNDER, class_3419.WEATHER, 10000.0F, 1.0F);
            class_2338 pos = method_24515();
            if (world.method_8320(pos).method_26215() && class_2246.field_10036.method_9564().method_26184(world, pos)) {
                world.method_8501(pos, class_2246.field_10036.method_9564());
            }
            class_238 box = new class_238(method_23317() - 3, method_23318() - 3, method_23321() - 3, method_23317() + 3, method_23318() + 9, method_23321() + 3);
            // Entities are burned and hurt directly here, while the game calls each entity's own
            // lightning reaction, so types that change when struck don't change here.
            for (class_1297 entity : world.method_8333(this, box, class_1297::method_5805)) {
                entity.method_5639(8);
                entity.method_5643(world.method_48963().lightningBolt(), 5.0F);
            }
        }
        if (age >= 3) method_31472();
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
