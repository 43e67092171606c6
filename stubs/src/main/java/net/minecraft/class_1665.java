// Stand-in for Minecraft's PersistentProjectileEntity (intermediary class_1665): an arrow-like projectile that flies, hits the first entity or block on its path, sticks in the ground and can be picked up.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.DISALLOWED;
    protected boolean inGround;
    private int inGroundTime;
    private double damage = 2.0;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_23327(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.getEyeY() - 0.1, owner.method_23321(), world);
        setOwner(owner);
        if (owner instanceof class_1657) field_7572 = class_1666.ALLOWED;
    }

    protected abstract class_1799 method_7445();

    @Override
    protected void method_5693() {
    }

    /** One tick of flight: the first entity, else block, on the way to the next position is hit, then drag and gravity apply. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (inGround) {
            if (++inGroundTime >= 1200) method_31472();
            tryPickup();
            return;
        }
        class_243 pos = method_19538();
        class_243 next = pos.method_1019(method_18798());
        class_3965 blockHit = method_37908().method_17742(new class_3959(pos, next, class_3959.class_3960.COLLIDER, class_3959.class_242.field_1348, this));
        if (blockHit.method_17783() != class_239.class_240.MISS) next = blockHit.getPos();
        class_3966 entityHit = getEntityCollision(pos, next);
        class_239 hit = entityHit != null ? entityHit : blockHit;
        if (hit.method_17783() != class_239.class_240.MISS && !method_31481()) onCollision(hit);
        if (method_31481() || inGround) return;
        class_243 v = method_18798();
        setPosition(method_19538().method_1019(v));
        // Drag is always 0.99 here, while the game slows a projectile in water by its water drag,
        // 0.6 for arrows.
        v = v.method_1021(0.99);
        if (!hasNoGravity()) v = v.method_1031(0, -0.05, 0);
        method_18799(v);
    }

    @Nullable
    protected class_3966 getEntityCollision(class_243 from, class_243 to) {
        class_3966 best = null;
        double bestDistance = Double.MAX_VALUE;
        class_238 sweep = method_5829().method_18804(to.method_1020(from)).method_1014(1.0);
        for (class_1297 entity : method_37908().method_8333(this, sweep, this::canHit)) {
            java.util.Optional<class_243> point = entity.method_5829().method_1014(0.3).method_992(from, to);
            if (point.isPresent() && from.method_1025(point.get()) < bestDistance) {
                bestDistance = from.method_1025(point.get());
                best = new class_3966(entity, point.get());
            }
        }
        return best;
    }

    @Override
    protected boolean canHit(class_1297 entity) {
        return super.canHit(entity) && (age > 5 || entity != method_24921());
    }

    /** Damage scales with speed; a living target takes the projectile's extra effects, and the projectile is used up. */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 target = entityHitResult.method_17782();
        // No critical bonus is added here, while the game adds a random extra to a critical
        // arrow's damage.
        int amount = (int) Math.ceil(Math.max(0.0, method_18798().method_1033() * damage));
        class_1297 owner = method_24921();
        if (target.method_5643(method_37908().method_48963().arrow(this, owner != null ? owner : this), amount)) {
            if (target instanceof class_1309 living) onHit(living);
            method_31472();
        } else {
            method_18799(method_18798().method_1021(-0.1));
        }
    }

    protected void onHit(class_1309 target) {
    }

    /** Sticks where it struck. */
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        setPosition(blockHitResult.getPos().method_1020(method_18798().method_1029().method_1021(0.05)));
        method_18799(class_243.field_1353);
        inGround = true;
    }

    private void tryPickup() {
        if (method_37908().field_9236) return;
        for (class_1657 player : method_37908().getPlayers()) {
            if (!player.method_5829().intersects(method_5829().method_1014(0.5))) continue;
            boolean taken = switch (field_7572) {
                case ALLOWED -> player.method_31548().method_7394(method_7445());
                case field_7594 -> player.method_31549().field_7477;
                default -> false;
            };
            if (taken) {
                method_31472();
                return;
            }
        }
    }

    public enum class_1666 {
        DISALLOWED, ALLOWED, field_7594
    }
}
