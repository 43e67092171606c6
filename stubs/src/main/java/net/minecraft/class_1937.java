// Stand-in for Minecraft's World (intermediary class_1937): blocks over a flat generator, entities, time, weather, light, biome, raycasts, explosions, and the sounds and particles played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_4538 {
    public static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"));
    public final class_5819 field_9229 = class_5819.create(System.nanoTime());
    public final boolean field_9236;
    protected final Data data;
    private final class_8109 damageSources = new class_8109();

    /** The state of a world; a client world shares its server world's, as the game keeps them in step. */
    public static class Data {
        public final class_5321<class_1937> key;
        public final class_2874 dimensionType;
        public final List<class_2680> layers;
        public final class_6880<class_1959> biome;
        public final Map<class_2338, class_2680> blocks = new HashMap<>();
        final java.util.Set<class_2338> lightSources = new java.util.HashSet<>();
        public final List<class_1297> entities = new ArrayList<>();
        public final List<PlayedSound> sounds = new ArrayList<>();
        public final List<SpawnedParticle> particles = new ArrayList<>();
        public final List<class_1927> explosions = new ArrayList<>();
        public long time;
        public long timeOfDay;
        public boolean raining;
        public boolean thundering;
        public class_2338 spawnPos;
        int maxBuiltY = Integer.MIN_VALUE;

        public Data(class_5321<class_1937> key, class_2874 dimensionType, List<class_2248> layers, class_6880<class_1959> biome) {
            this.key = key;
            this.dimensionType = dimensionType;
            this.layers = layers.stream().map(class_2248::method_9564).toList();
            this.biome = biome;
            this.timeOfDay = dimensionType.fixedTime().orElse(0L);
            this.spawnPos = new class_2338(0, dimensionType.minY() + layers.size(), 0);
        }
    }

    public record PlayedSound(class_3414 sound, class_243 pos, class_3419 category, float volume, float pitch) {
    }

    public record SpawnedParticle(class_2394 particle, class_243 pos, int count) {
    }

    protected class_1937(Data data, boolean isClient) {
        this.data = data;
        this.field_9236 = isClient;
    }

    public Data getData() {
        return data;
    }

    public abstract MinecraftServer method_8503();

    // --- identity, time and weather ---

    public class_5321<class_1937> method_27983() {
        return data.key;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    public long method_8510() {
        return data.time;
    }

    public long method_8532() {
        return data.timeOfDay;
    }

    public void setTimeOfDay(long timeOfDay) {
        data.timeOfDay = timeOfDay;
    }

    public boolean method_23886() {
        long t = data.timeOfDay % 24000;
        return data.dimensionType.fixedTime().isEmpty() && t >= 13000 && t < 23000;
    }

    public boolean method_8419() {
        return data.raining;
    }

    public boolean method_8546() {
        return data.thundering;
    }

    public class_2338 method_43126() {
        return data.spawnPos;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        // The whole world has one biome, whatever the position, while the game looks the biome up
        // for each position.
        return data.biome;
    }

    @Override
    public boolean method_22340(class_2338 pos) {
        return pos.method_10264() >= method_31607() && pos.method_10264() < getTopY();
    }

    @Override
    public int method_31607() {
        return data.dimensionType.minY();
    }

    public int getTopY() {
        return method_31607() + data.dimensionType.height();
    }

    // --- blocks ---

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 placed = data.blocks.get(pos);
        if (placed != null) return placed;
        int layer = pos.method_10264() - method_31607();
        return layer >= 0 && layer < data.layers.size() ? data.layers.get(layer) : class_2246.AIR.method_9564();
    }

    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        // Always null in this stub, whereas the game returns the block entity stored at the
        // position, such as a chest's.
        return null;
    }

    /** Sets the block; the state it replaces hears of it through onStateReplaced. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (!method_22340(pos)) return false;
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        data.blocks.put(pos.method_10062(), state);
        data.maxBuiltY = Math.max(data.maxBuiltY, pos.method_10264());
        if (state.getLuminance() > 0) data.lightSources.add(pos.method_10062()); else data.lightSources.remove(pos);
        old.method_26204().method_9536(old, this, pos, state, false);
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // The move flag is ignored and the block always becomes air, whereas the game leaves the
        // removed block's fluid behind, so a waterlogged block turns to water there.
        return method_8501(pos, class_2246.AIR.method_9564());
    }

    /** Breaks the block as a player or the world would, dropping its loot. */
    public boolean breakBlock(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        if (drop && this instanceof class_3218 server) {
            for (class_1799 stack : class_2248.method_9562(state, server, pos, null)) {
                method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
            }
        }
        return method_8650(pos, false);
    }

    public Iterable<class_238> method_20812(@Nullable class_1297 entity, class_238 box) {
        // Every solid block counts as a full cube and the entity is not consulted, unlike the
        // game, which uses each block's own collision shape, so slabs, stairs and fences collide
        // differently there.
        List<class_238> shapes = new ArrayList<>();
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (method_8320(pos).isSolid() && new class_238(pos).intersects(box)) shapes.add(new class_238(pos));
                }
        return shapes;
    }

    /** Walks the ray block by block and returns the first block that stops it, or a miss at the end. */
    @Override
    public class_3965 method_17742(class_3959 context) {
        class_243 start = context.start, end = context.end;
        class_243 dir = end.method_1020(start);
        double length = dir.method_1033();
        class_2338 pos = class_2338.ofFloored(start.field_1352, start.field_1351, start.field_1350);
        // The ray is sampled about four times per block of length instead of visiting every block
        // it crosses, so a ray that only clips a block's edge or corner between two samples can
        // miss it; the game also tests block shapes, not whole cubes.
        int steps = (int) Math.ceil(length * 4) + 1;
        class_2338 last = null;
        for (int i = 0; i <= steps; i++) {
            class_243 point = start.method_1019(dir.method_1021(Math.min(1.0, (double) i / steps)));
            pos = class_2338.ofFloored(point.field_1352, point.field_1351, point.field_1350);
            if (pos.equals(last)) continue;
            last = pos;
            if (context.stopsAt(method_8320(pos))) {
                class_243 at = new class_238(pos).method_992(start, end).orElse(point);
                return new class_3965(at, faceOf(pos, at, dir), pos, false);
            }
        }
        return class_3965.createMissed(end, class_2350.fromYaw(0), class_2338.ofFloored(end.field_1352, end.field_1351, end.field_1350));
    }

    private static class_2350 faceOf(class_2338 pos, class_243 at, class_243 dir) {
        double eps = 1.0E-6;
        if (Math.abs(at.field_1352 - pos.method_10263()) < eps) return class_2350.field_11039;
        if (Math.abs(at.field_1352 - pos.method_10263() - 1) < eps) return class_2350.field_11034;
        if (Math.abs(at.field_1351 - pos.method_10264()) < eps) return class_2350.field_11033;
        if (Math.abs(at.field_1351 - pos.method_10264() - 1) < eps) return class_2350.field_11036;
        if (Math.abs(at.field_1350 - pos.method_10260()) < eps) return class_2350.field_11043;
        if (Math.abs(at.field_1350 - pos.method_10260() - 1) < eps) return class_2350.field_11035;
        return dir.field_1351 < 0 ? class_2350.field_11036 : class_2350.field_11033;
    }

    // --- light ---

    /** Sky light is 15 under open sky and 0 under an opaque block; block light falls by one per block from a light source. */
    @Override
    public int method_8314(class_1944 type, class_2338 pos) {
        if (type == class_1944.field_9284) {
            if (!data.dimensionType.hasSkyLight()) return 0;
            // Only the column straight above is checked, so any spot under an overhang gets 0,
            // whereas in the game sky light also spreads sideways and is dimmed by leaves and
            // water.
            int top = Math.max(data.maxBuiltY, method_31607() + data.layers.size());
            for (int y = pos.method_10264() + 1; y <= top; y++) {
                if (method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).isOpaque()) return 0;
            }
            return 15;
        }
        // Block light falls by taxicab distance from each light source with nothing in between; in
        // the game opaque blocks stop block light, so here it passes through walls.
        int light = method_8320(pos).getLuminance();
        for (class_2338 p : data.lightSources) {
            int luminance = method_8320(p).getLuminance();
            int distance = Math.abs(p.method_10263() - pos.method_10263()) + Math.abs(p.method_10264() - pos.method_10264()) + Math.abs(p.method_10260() - pos.method_10260());
            light = Math.max(light, luminance - distance);
        }
        return light;
    }

    /** The light level as mobs and players see it: block light, or sky light dimmed at night and in storms. */
    @Override
    public int method_22339(class_2338 pos) {
        int darkness = method_23886() ? 11 : data.thundering ? 5 : data.raining ? 3 : 0;
        return Math.max(method_8314(class_1944.field_9282, pos), method_8314(class_1944.field_9284, pos) - darkness);
    }

    // --- entities ---

    public boolean method_8649(class_1297 entity) {
        if (data.entities.contains(entity)) return false;
        entity.setWorld(this);
        data.entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() {
        return data.entities;
    }

    public List<class_1657> getPlayers() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : data.entities) if (e instanceof class_1657 p && !p.method_31481()) players.add(p);
        return players;
    }

    public List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : List.copyOf(data.entities)) {
            if (e != except && !e.method_31481() && e.method_5829().intersects(box) && predicate.test(e)) found.add(e);
        }
        return found;
    }

    public List<class_1297> method_8335(@Nullable class_1297 except, class_238 box) {
        return method_8333(except, box, e -> true);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : List.copyOf(data.entities)) {
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    @Nullable
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 closest = null;
        double best = Double.MAX_VALUE;
        for (class_1657 player : getPlayers()) {
            if (ignoreCreative && player.isCreative()) continue;
            double d = player.method_19538().method_1025(new class_243(x, y, z));
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && d < best) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    @Nullable
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_18459(entity.method_23317(), entity.method_23318(), entity.method_23321(), maxDistance, false);
    }

    // --- explosions, sounds and particles ---

    public class_1927 method_8437(@Nullable class_1297 entity, double x, double y, double z, float power, class_7867 type) {
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, type != class_7867.NONE);
        if (!field_9236) {
            explosion.explode();
            data.explosions.add(explosion);
            method_43128(null, x, y, z, class_3417.ENTITY_GENERIC_EXPLODE, class_3419.BLOCKS, 4.0F, 1.0F);
        }
        return explosion;
    }

    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        data.sounds.add(new PlayedSound(sound, new class_243(x, y, z), category, volume, pitch));
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        // The velocity is not kept: only the particle and its position are recorded.
        data.particles.add(new SpawnedParticle(particle, new class_243(x, y, z), 1));
    }

    // --- ticking ---

    public void tick() {
        data.time++;
        if (data.dimensionType.fixedTime().isEmpty()) data.timeOfDay++;
        for (class_1297 entity : List.copyOf(data.entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        data.entities.removeIf(class_1297::method_31481);
    }

    public enum class_7867 {
        NONE, BLOCK, MOB, field_40891
    }
}
