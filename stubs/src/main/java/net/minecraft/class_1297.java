// Stand-in for Minecraft's Entity (intermediary class_1297): position, motion, rotation, fire, NBT and data tracking of anything in a world.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private boolean onGround;
    private boolean noGravity;
    private boolean removed;
    private int fireTicks;
    private UUID uuid = UUID.randomUUID();
    protected int age;
    protected final class_2945 dataTracker = new class_2945();
    public boolean field_5960;
    public boolean field_6007;
    public float field_6017;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.method_5693();
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_1299<?> getType() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public class_2945 method_5841() {
        return dataTracker;
    }

    public UUID method_5667() {
        return uuid;
    }

    public int getAge() {
        return age;
    }

    // --- position, box and rotation ---

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPosition(class_243 pos) {
        method_23327(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        setYaw(yaw);
        setPitch(pitch);
    }

    public void method_20620(double x, double y, double z) {
        method_5859(x, y, z);
    }

    public void method_5859(double x, double y, double z) {
        method_5808(x, y, z, yaw, pitch);
    }

    public float method_17682() {
        return type.getDimensions().height;
    }

    public float getWidth() {
        return type.getDimensions().width;
    }

    public float getStandingEyeHeight() {
        return method_17682() * 0.85F;
    }

    public double getEyeY() {
        return y + getStandingEyeHeight();
    }

    public class_243 method_33571() {
        return new class_243(x, getEyeY(), z);
    }

    public class_243 method_5836(float tickDelta) {
        // The tick delta is ignored and the current eye position is returned, unlike the game,
        // which interpolates between the last and current positions.
        return method_33571();
    }

    public class_238 method_5829() {
        double w = getWidth() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /** The unit look vector for the entity's pitch and yaw, as the game computes it. */
    public class_243 method_5828(float tickDelta) {
        // The tick delta is ignored and the current rotation is used, unlike the game, which
        // interpolates pitch and yaw with it.
        return getRotationVector(pitch, yaw);
    }

    protected static class_243 getRotationVector(float pitch, float yaw) {
        double pitchRadians = pitch * (Math.PI / 180.0);
        double yawRadians = -yaw * (Math.PI / 180.0);
        return new class_243(Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
    }

    public class_2350 method_5735() {
        return class_2350.fromYaw(yaw);
    }

    public double method_5858(class_1297 other) {
        return method_19538().method_1025(other.method_19538());
    }

    // --- motion ---

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** Moves by the offset, stopping on each axis at solid blocks; landing sets the ground flag. */
    public void move(class_243 offset) {
        if (field_5960) {
            method_23327(x + offset.field_1352, y + offset.field_1351, z + offset.field_1350);
            return;
        }
        double dx = offset.field_1352, dy = offset.field_1351, dz = offset.field_1350;
        // Each axis is tried whole and dropped on any collision, so the entity stops short of the
        // block face, unlike the game, which moves it up to contact and can step up. A horizontal
        // hit also leaves the velocity as it was, where the game zeroes that component. Landing
        // clears the fall distance without the fall damage that the game deals.
        if (dy != 0 && collides(method_5829().offset(0, dy, 0))) {
            if (dy < 0) {
                onGround = true;
                field_6017 = 0;
            }
            velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
            dy = 0;
        } else if (dy != 0) {
            onGround = false;
            if (dy < 0) field_6017 -= (float) dy;
        }
        method_23327(x, y + dy, z);
        if (dx != 0 && collides(method_5829().offset(dx, 0, 0))) dx = 0;
        method_23327(x + dx, y, z);
        if (dz != 0 && collides(method_5829().offset(0, 0, dz))) dz = 0;
        method_23327(x, y, z + dz);
    }

    private boolean collides(class_238 box) {
        return world.method_20812(this, box).iterator().hasNext();
    }

    // --- fire, fluids and lifecycle ---

    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void extinguish() {
        fireTicks = 0;
    }

    public boolean method_5771() {
        return touches(class_2246.field_10164);
    }

    public boolean isTouchingWater() {
        return touches(class_2246.WATER);
    }

    public boolean method_5869() {
        // Only a water block at eye level counts here, unlike the game, which reads the fluid
        // state, so that waterlogged blocks count too.
        return world.method_8320(class_2338.ofFloored(x, getEyeY(), z)).method_26204() == class_2246.WATER;
    }

    private boolean touches(class_2248 block) {
        class_238 box = method_5829();
        for (int bx = (int) Math.floor(box.minX); bx < Math.ceil(box.maxX); bx++)
            for (int by = (int) Math.floor(box.minY); by < Math.ceil(box.maxY); by++)
                for (int bz = (int) Math.floor(box.minZ); bz < Math.ceil(box.maxZ); bz++)
                    if (world.method_8320(new class_2338(bx, by, bz)).method_26204() == block) return true;
        return false;
    }

    public void method_5773() {
        baseTick();
    }

    public void baseTick() {
        age++;
        if (method_5771()) {
            method_5639(15);
            method_5643(world.method_48963().lava(), 4.0F);
        }
        if (isTouchingWater()) extinguish();
        if (fireTicks > 0) {
            if (fireTicks % 20 == 0) method_5643(world.method_48963().onFire(), 1.0F);
            fireTicks--;
        }
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5768() {
        method_31472();
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31746() {
        return !removed && type.isSaveable();
    }

    public Iterable<class_1799> method_5661() {
        return List.of();
    }

    // --- NBT ---

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10566("Pos", doubles(x, y, z));
        nbt.method_10566("Motion", doubles(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        nbt.method_10566("Rotation", doubles(yaw, pitch));
        // The UUID is written as a string here, unlike the game, which stores it as an array of
        // four ints; the game also writes Rotation as floats, not doubles.
        nbt.method_10582("UUID", uuid.toString());
        nbt.method_10556("OnGround", onGround);
        nbt.method_10556("NoGravity", noGravity);
        nbt.method_10569("Fire", fireTicks);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        double[] pos = readDoubles(nbt, "Pos", 3);
        double[] motion = readDoubles(nbt, "Motion", 3);
        double[] rotation = readDoubles(nbt, "Rotation", 2);
        method_23327(pos[0], pos[1], pos[2]);
        velocity = new class_243(motion[0], motion[1], motion[2]);
        yaw = (float) rotation[0];
        pitch = (float) rotation[1];
        if (nbt.method_10545("UUID")) uuid = UUID.fromString(nbt.method_10558("UUID"));
        onGround = nbt.method_10577("OnGround");
        noGravity = nbt.method_10577("NoGravity");
        fireTicks = nbt.method_10550("Fire");
        method_5749(nbt);
    }

    /** Saves the entity with its type id, unless it is removed or its type is not saved. */
    public boolean method_5786(class_2487 nbt) {
        if (!method_31746()) return false;
        nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
        method_5647(nbt);
        return true;
    }

    private static class_2499 doubles(double... values) {
        class_2499 list = new class_2499();
        for (double v : values) list.add(new class_2520.Value(class_2520.DOUBLE_TYPE, v));
        return list;
    }

    private static double[] readDoubles(class_2487 nbt, String key, int size) {
        double[] out = new double[size];
        if (nbt.get(key) instanceof class_2499 list) {
            for (int i = 0; i < Math.min(size, list.size()); i++) {
                if (list.get(i) instanceof class_2520.Value v && v.value() instanceof Number n) out[i] = n.doubleValue();
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + " at " + method_19538() + "]";
    }
}
