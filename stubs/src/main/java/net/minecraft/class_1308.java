// Stand-in for Minecraft's MobEntity (intermediary class_1308): a living entity that is not a player.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        method_6033(nbt.method_10545("Health") ? (float) nbt.method_10574("Health") : getMaxHealth());
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10549("Health", method_6032());
    }
}
