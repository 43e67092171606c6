/*
 * Defines the sniper rifle bullet, a class_1665 projectile for ModItems.SNIPER_RIFLE_BULLET. It
 * passes the largest value of these projectiles to method_5643: 40.0F, against 10.0F for the
 * assault rifle bullet and 5.0F for the pistol bullet. The call happens only while field_9236 is
 * false. The bullet calls method_31472 after every entity or block hit and never runs the
 * superclass block handler. setProperties forwards to method_24919.
 */
package net.solvatro.copi.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.solvatro.copi.item.ModItems;

public class SniperRifleBulletEntity extends class_1665 implements class_3856 {
    private class_1799 stack = new class_1799(ModItems.SNIPER_RIFLE_BULLET);

    public SniperRifleBulletEntity(class_1299<? extends SniperRifleBulletEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public SniperRifleBulletEntity(class_1299<? extends SniperRifleBulletEntity> entityType, class_1309 owner, class_1937 world) {
        super(entityType, owner, world);
    }

    @Override protected class_1799 method_7445() {
        return new class_1799(ModItems.SNIPER_RIFLE_BULLET);
    }

    @Override protected void method_24920(class_3965 blockHitResult) {
        this.method_31472();
        // DO not call super.
    }

    /**
     * Stores the given stack, which method_7495 then returns directly. method_7445 is unaffected
     * and keeps building a new SNIPER_RIFLE_BULLET stack.
     */
    public void setItem(class_1799 copy) {
        this.stack = copy;
    }

    public void setProperties(class_1657 user, float pitch, float yaw, float roll, float speed, float divergence) {
        super.method_24919(user, pitch, yaw, roll, speed, divergence);
    }

    @Override public class_1799 method_7495() {
        return this.stack;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            entityHitResult.method_17782()
                    .method_5643(this.method_37908().method_48963().method_48799(this, this.method_24921()), 40.0F);
        }
        this.method_31472();
    }
}
