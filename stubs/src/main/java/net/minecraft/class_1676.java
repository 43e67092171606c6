// Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): an owned projectile launched along its shooter's view.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1676 extends class_1297 implements class_8046 {
    @Nullable
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void setOwner(@Nullable class_1297 owner) {
        this.owner = owner;
    }

    @Override
    @Nullable
    public class_1297 method_24921() {
        return owner;
    }

    /** Launches along the shooter's pitch and yaw at the given speed, with random spread, carrying the shooter's motion. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double rad = Math.PI / 180.0;
        double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
        double y = -Math.sin((pitch + roll) * rad);
        double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
        setVelocity(x, y, z, speed, divergence);
        class_243 shooterVelocity = shooter.method_18798();
        method_18799(method_18798().method_1031(shooterVelocity.field_1352, shooter.method_24828() ? 0.0 : shooterVelocity.field_1351, shooterVelocity.field_1350));
    }

    public void setVelocity(double x, double y, double z, float speed, float divergence) {
        java.util.Random random = new java.util.Random();
        class_243 v = new class_243(x, y, z).method_1029()
                .method_1031(random.nextGaussian() * 0.0075 * divergence, random.nextGaussian() * 0.0075 * divergence, random.nextGaussian() * 0.0075 * divergence)
                .method_1021(speed);
        method_18799(v);
        setYaw((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        setPitch((float) Math.toDegrees(Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350))));
    }

    protected void onCollision(class_239 hit) {
        if (hit.method_17783() == class_239.class_240.ENTITY) {
            method_7454((class_3966) hit);
        } else if (hit.method_17783() == class_239.class_240.BLOCK) {
            method_24920((class_3965) hit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    protected boolean canHit(class_1297 entity) {
        // The owner can never be hit here, while the game lets a projectile hit its owner once it
        // has left the owner's box.
        return entity.method_5805() && entity != owner;
    }

    /**
     * Nothing is read or written here, while the game's projectile saves and restores its owner,
     * so this stub's owner is lost on reload.
     */
    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
