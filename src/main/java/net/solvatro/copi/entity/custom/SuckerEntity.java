/*
 * Clears blocks around itself every SUCK_DELAY_TICKS ticks while field_9236 is false. In the
 * vertical mode it digs a 3x3 column downward plus a square ring at its own level that widens with
 * each layer. Once setTargetLength is called, it instead cuts a 3x3 tunnel along tunnelDirection.
 * Drops from each mined block are stored in collectedDrops and also spawned as item entities,
 * which updatePulledEntities draws inward every tick. Mobs found near the work area are pulled the
 * same way and serialized by catchMob when they arrive. When the depth or length target is
 * reached, everything still in flight is settled and the stored drops and mobs are released unless
 * destroyDrops or keepDrops is set. A SUCKER item carrying the remembered settings is then
 * spawned, and the entity removes itself.
 */
package net.solvatro.copi.entity.custom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3856;
import net.solvatro.copi.item.ModItems;

public class SuckerEntity extends class_1297 implements class_3856 {

    /**
     * Number of vertical layers already processed. It is the offset below the entity of the next
     * 3x3 column, the radius of the next ring, and part of the mob search radius.
     */
    private int currentSuckDepth = 0;
    /**
     * An absolute Y level, not a count of layers, compared against the entity's block Y minus
     * currentSuckDepth.
     */
    private int targetDepth = -16;
    /**
     * If either this or keepDrops is set, the end of the run skips spitOutCollectedDrops. With
     * keepDrops, spawnSucker also writes this entity's data into the returned stack.
     */
    private boolean destroyDrops = false;
    private boolean keepDrops = false;

    /**
     * Reset to 0 after each layer, so layers are mined on the 4th, 8th, 12th tick and so on.
     */
    private int suckDelayCounter = 0;
    private static final int SUCK_DELAY_TICKS = 4;

    /**
     * Copied from the launching stack by setItem and written back into the SUCKER stack made by
     * spawnSucker, so the returned item carries the same settings.
     */
    private int rememberedSuckMode = 0;
    private String rememberedBehavior = "spit";

    /**
     * Item entities spawned by mineBlockAtPos that are still moving inward. Their stacks are
     * already in collectedDrops, so arrival adds nothing and they are simply discarded.
     */
    private final List<class_1542> suckedItems = new ArrayList<>();
    private final List<class_1799> collectedDrops = new ArrayList<>();

    /**
     * The contains() checks in both searches keep a mob from being added twice while it is in this
     * list.
     */
    private final List<class_1308> suckedMobs = new ArrayList<>();
    /**
     * Mobs saved by catchMob and rebuilt with class_1299.method_17842 in spitOutCollectedDrops.
     */
    private final List<class_2487> collectedMobData = new ArrayList<>();

    /**
     * An optional point used instead of the entity's own position when drops, mobs and the SUCKER
     * item are released. It is saved only when hasReleasePosition is true.
     */
    private double releaseX, releaseY, releaseZ;
    private boolean hasReleasePosition = false;

    // Fields for horizontal mode
    private int currentTunnelLength = 0;
    /**
     * Number of tunnel slices to cut. It is only read once isHorizontalMode is true.
     */
    private int targetLength = 0;
    private class_2350 tunnelDirection = class_2350.field_11043; // Default direction
    /**
     * Selects the tunnel branch for mining, the completion test and the mob search radius. Only
     * setTargetLength or loaded data turns it on.
     */
    private boolean isHorizontalMode = false;

    public SuckerEntity(class_1299<?> type, class_1937 world) { super(type, world); }

    @Override protected void method_5693() {}

    /**
     * Numeric and boolean keys are read unconditionally. The release point, the stored lists and
     * the direction are read only when present, and a missing TunnelDirection keeps the field
     * default. Loaded stacks and mob compounds are appended to whatever the lists already hold.
     */
    @Override
    protected void method_5749(class_2487 nbt) {
        this.currentSuckDepth = nbt.method_10550("CurrentSuckDepth");
        this.targetDepth = nbt.method_10550("TargetDepth");
        this.destroyDrops = nbt.method_10577("DestroyDrops");
        this.keepDrops = nbt.method_10577("KeepDrops");
        this.rememberedSuckMode = nbt.method_10550("SuckMode");
        this.rememberedBehavior = nbt.method_10558("SuckBehavior");
        if (nbt.method_10545("ReleaseX")) {
            this.releaseX = nbt.method_10574("ReleaseX");
            this.releaseY = nbt.method_10574("ReleaseY");
            this.releaseZ = nbt.method_10574("ReleaseZ");
            this.hasReleasePosition = true;
        }
        if (nbt.method_10545("StoredDrops")) {
            class_2499 dropList = nbt.method_10554("StoredDrops", 10);
            for (int i = 0; i < dropList.size(); i++) { this.collectedDrops.add(class_1799.method_7915(dropList.method_10602(i))); }
        }
        if (nbt.method_10545("StoredMobs")) {
            class_2499 mobList = nbt.method_10554("StoredMobs", 10);
            for (int i = 0; i < mobList.size(); i++) { this.collectedMobData.add(mobList.method_10602(i)); }
        }
        // Read horizontal mode data
        this.currentTunnelLength = nbt.method_10550("CurrentTunnelLength");
        this.targetLength = nbt.method_10550("TargetLength");
        this.isHorizontalMode = nbt.method_10577("IsHorizontalMode");
        if (nbt.method_10545("TunnelDirection")) {
            // Parses the name that method_5652 wrote with method_10151.
            this.tunnelDirection = class_2350.method_10168(nbt.method_10558("TunnelDirection"));
        }
    }

    /**
     * Both stored lists are always written, even when empty. The release coordinates are written
     * only when hasReleasePosition is set, and method_5749 uses their presence to decide whether
     * to restore them.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("CurrentSuckDepth", this.currentSuckDepth);
        nbt.method_10569("TargetDepth", this.targetDepth);
        nbt.method_10556("DestroyDrops", this.destroyDrops);
        nbt.method_10556("KeepDrops", this.keepDrops);
        nbt.method_10569("SuckMode", this.rememberedSuckMode);
        nbt.method_10582("SuckBehavior", this.rememberedBehavior);
        if (this.hasReleasePosition) {
            nbt.method_10549("ReleaseX", this.releaseX);
            nbt.method_10549("ReleaseY", this.releaseY);
            nbt.method_10549("ReleaseZ", this.releaseZ);
        }
        class_2499 dropList = new class_2499();
        for (class_1799 stack : this.collectedDrops) { dropList.add(stack.method_7953(new class_2487())); }
        nbt.method_10566("StoredDrops", dropList);
        class_2499 mobList = new class_2499();
        for (class_2487 data : this.collectedMobData) { mobList.add(data); }
        nbt.method_10566("StoredMobs", mobList);
        // Write horizontal mode data
        nbt.method_10569("CurrentTunnelLength", this.currentTunnelLength);
        nbt.method_10569("TargetLength", this.targetLength);
        nbt.method_10556("IsHorizontalMode", this.isHorizontalMode);
        nbt.method_10582("TunnelDirection", this.tunnelDirection.method_10151());
    }

    /**
     * On each tick, every fourth tick mines one layer and gathers mobs. Every tick steers the
     * pulled items and mobs, then applies the completion test for the current mode.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) {
            this.suckDelayCounter++;
            if (this.suckDelayCounter >= SUCK_DELAY_TICKS) {
                suckOneLayer();
                this.suckDelayCounter = 0;
            }
            // Runs on every tick, not only on mining ticks, so pulled entities keep moving between
            // layers.
            updatePulledEntities(this.suckedItems);
            updatePulledEntities(this.suckedMobs);

            // Check for completion based on the current mode
            boolean isFinished = false;
            if (this.isHorizontalMode) {
                isFinished = this.currentTunnelLength >= this.targetLength;
            } else {
                // Example: at block Y 64 with the default targetDepth of -16, this first holds
                // when currentSuckDepth reaches 80, which is after 80 layers, or 320 ticks.
                isFinished = this.method_24515().method_10264() - this.currentSuckDepth <= this.targetDepth;
            }

            if (isFinished) {
                // Items still in flight have their drops in collectedDrops already. Mobs still in
                // flight are stored as if they had arrived.
                this.suckedItems.forEach(class_1297::method_31472);
                this.suckedMobs.forEach(this::catchMob);
                // The lists are cleared only after both forEach passes, so neither list changes
                // while it is being walked.
                this.suckedItems.clear();
                this.suckedMobs.clear();

                // With either flag set, nothing stored is released here. For keepDrops,
                // spawnSucker instead passes the new stack's tag to method_5647.
                if (!this.destroyDrops && !this.keepDrops) {
                    this.spitOutCollectedDrops();
                }
                // spawnSucker runs before method_31472 because it still reads this entity's
                // position and flags.
                this.spawnSucker();
                this.method_31472();
            }
        }
    }

    /**
     * Mines the slice for the current counter, searches the worked area for mobs, and only then
     * advances the counter, so the slice and the search radius use the same value.
     */
    private void suckOneLayer() {
        final class_1937 world = this.method_37908();
        final class_2338 center = this.method_24515();

        // --- Branch logic based on mode ---
        if (this.isHorizontalMode) {
            suckHorizontalTunnel(world, center);
        } else {
            suckVerticalColumn(world, center);
        }

        // Entity sucking logic (applies to both modes)
        if(world instanceof class_3218 serverWorld) {
            // Example: while the fourth vertical layer is being mined (currentSuckDepth 3), the
            // bounding box is grown by 3 + 2.5 = 5.5 on each side.
            double searchRadius = (isHorizontalMode ? currentTunnelLength : currentSuckDepth) + 2.5;
            List<class_1308> mobs = serverWorld.method_8390(class_1308.class,
                    this.method_5829().method_1014(searchRadius),
                    mob -> mob.method_5805() && !suckedMobs.contains(mob)
            );
            for (class_1308 mob : mobs) {
                // method_5875(false) undoes this, either in catchMob when a mob cannot be stored
                // or when a stored mob is respawned.
                mob.method_5875(true);
                suckedMobs.add(mob);
            }
        }

        // --- Advance the counter for the next tick ---
        if (this.isHorizontalMode) {
            currentTunnelLength++;
        } else {
            currentSuckDepth++;
        }
    }

    // Method to handle horizontal mining
    private void suckHorizontalTunnel(class_1937 world, class_2338 center) {
        final int radius = 1; // 1 radius = a 3x3 tunnel
        // The slice lies currentTunnelLength blocks along tunnelDirection from the entity's block,
        // so slice 0 contains the entity's own block.
        final class_2338 miningFront = center.method_10079(this.tunnelDirection, this.currentTunnelLength);

        for (int y = -radius; y <= radius; y++) {
            for (int x = -radius; x <= radius; x++) {
                // Get the offset on the plane perpendicular to the tunnel direction
                class_2338 posToMine;
                // On the field_11051 axis the cross-section spans X and Y, and on any other axis
                // it spans Z and Y. Example: a front of (10, 64, 5) on field_11051 mines X 9 to 11
                // and Y 63 to 65 at Z 5.
                if (this.tunnelDirection.method_10166() == class_2350.class_2351.field_11051) {
                    posToMine = new class_2338(miningFront.method_10263() + x, miningFront.method_10264() + y, miningFront.method_10260());
                } else {
                    posToMine = new class_2338(miningFront.method_10263(), miningFront.method_10264() + y, miningFront.method_10260() + x);
                }
                mineBlockAtPos(posToMine, world);
            }
        }
    }

    // Vertical sucking logic
    private void suckVerticalColumn(class_1937 world, class_2338 center) {
        // Starts at the entity's own block Y and drops one block per layer.
        final int currentY = center.method_10264() - this.currentSuckDepth;
        // Only the column is skipped below method_31607, and the ring part that follows still
        // runs.
        if (currentY < world.method_31607()) {
            // Below the world bottom: skip mining downward
        } else {
            final int downwardRadius = 1;
            for (int x = -downwardRadius; x <= downwardRadius; x++) {
                for (int z = -downwardRadius; z <= downwardRadius; z++) {
                    class_2338 pos = new class_2338(center.method_10263() + x, currentY, center.method_10260() + z);
                    mineBlockAtPos(pos, world);
                }
            }
        }

        // The ring radius equals the layer count. At radius 0 the border is just the center, so
        // the three blocks of the entity's column are mined. At radius 2 the border of a 5x5
        // square gives 16 cells per level, which is 48 blocks across Y-1 to Y+1.
        int layerRadius = this.currentSuckDepth;
        // Rings stop after radius 16, but the column keeps descending until targetDepth is
        // reached.
        if (layerRadius > 16) return;

        final int layerY = center.method_10264();
        for (int y = layerY - 1; y <= layerY + 1; y++) {
            for (int x = -layerRadius; x <= layerRadius; x++) {
                for (int z = -layerRadius; z <= layerRadius; z++) {
                    if (Math.abs(x) == layerRadius || Math.abs(z) == layerRadius) {
                        class_2338 pos = new class_2338(center.method_10263() + x, y, center.method_10260() + z);
                        mineBlockAtPos(pos, world);
                        if(world instanceof class_3218 serverWorld) {
                            double entitySearchRadius = 1.5;
                            // The box spans 4 blocks across X and Z around each ring block and 3
                            // blocks in Y starting one below it. The query runs once for every
                            // ring block.
                            List<class_1308> nearbyMobs = serverWorld.method_8390(class_1308.class,
                                    new class_238(pos.method_10263() - entitySearchRadius, pos.method_10264() - 1, pos.method_10260() - entitySearchRadius, pos.method_10263() + 1 + entitySearchRadius, pos.method_10264() + 2, pos.method_10260() + 1 + entitySearchRadius),
                                    (mob) -> mob.method_5805() && !this.suckedMobs.contains(mob)
                            );
                            for (class_1308 mob : nearbyMobs) {
                                mob.method_5875(true);
                                this.suckedMobs.add(mob);
                            }
                        }
                    }
                }
            }
        }
    }

    // Helper to mine a single block and process its drops
    private void mineBlockAtPos(class_2338 pos, class_1937 world) {
        // Air and states with a negative method_26214 are skipped. The drops come from method_9562
        // before method_8650 removes the block, so they reflect the original state and block
        // entity. The world is cast to class_3218 directly, so callers must pass one.
        class_2680 state = world.method_8320(pos);
        if (!state.method_26215() && state.method_26214(world, pos) >= 0) {
            List<class_1799> drops = class_2248.method_9562(state, (class_3218) world, pos, world.method_8321(pos));
            world.method_8650(pos, false);

            for (class_1799 drop : drops) {
                // The original stack goes into collectedDrops and the spawned entity gets a copy,
                // so discarding that entity later loses nothing.
                this.collectedDrops.add(drop);
                class_1542 itemEntity;
                if (this.isHorizontalMode) {
                    // For horizontal mode, spawn items at the sucker entity itself
                    itemEntity = new class_1542(world, this.method_23317(), this.method_23318(), this.method_23321(), drop.method_7972());
                } else {
                    // For vertical mode, spawn items at the block's location
                    itemEntity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, drop.method_7972());
                }
                // This initial velocity lasts only until the next updatePulledEntities call
                // replaces it.
                itemEntity.method_18800(0, 0.05, 0);
                itemEntity.method_5875(true);
                itemEntity.method_6988();
                this.suckedItems.add(itemEntity);
                world.method_8649(itemEntity);
            }
        }
    }

    /**
     * Steers each entity straight at this entity and settles it on arrival. Entities for which
     * method_5805 is false are dropped from the list without any other handling.
     */
    private void updatePulledEntities(List<? extends class_1297> entities) {
        Iterator<? extends class_1297> iterator = entities.iterator();
        while (iterator.hasNext()) {
            class_1297 entity = iterator.next();
            if (!entity.method_5805()) { iterator.remove(); continue; }

            class_243 direction = this.method_19538().method_1020(entity.method_19538());
            // Dividing by the distance gives every entity a speed of about 0.1, whatever its
            // distance, and the 0.0001 prevents division by zero when the positions coincide.
            // Example: an offset of (3, 4, 0) has length 5, which gives a velocity of (0.06, 0.08,
            // 0).
            double speed = 0.1 / Math.sqrt(direction.method_1027() + 0.0001);
            entity.method_18799(direction.method_1021(speed));

            // An entity has arrived when its squared distance is under 1.5, about 1.22 blocks, or
            // when its position lies inside the bounding box grown by 0.5.
            if (direction.method_1027() < 1.5 || this.method_5829().method_1014(0.5).method_1006(entity.method_19538())) {
                if (entity instanceof class_1542 item) {
                    item.method_31472();
                } else if (entity instanceof class_1308 mob) {
                    catchMob(mob);
                }
                // Removal goes through the iterator so the list can shrink while it is being
                // walked.
                iterator.remove();
            }
        }
    }

    /**
     * A mob is stored and removed only when method_5786 returns true. Otherwise it is let go with
     * its gravity back.
     */
    private void catchMob(class_1308 mob) {
        class_2487 mobNbt = new class_2487();
        if (mob.method_5786(mobNbt)) {
            this.collectedMobData.add(mobNbt);
            mob.method_31472();
        } else {
            mob.method_5875(false);
        }
    }

    /**
     * Releases every stored drop and mob at the release point, or at the entity's own position if
     * none is set, and then empties both lists. Nothing happens unless the world is a class_3218.
     */
    private void spitOutCollectedDrops() {
        class_1937 world = this.method_37908();
        if (!(world instanceof class_3218 serverWorld)) return;

        class_243 spawnPos = this.hasReleasePosition ? new class_243(this.releaseX, this.releaseY, this.releaseZ) : this.method_19538();
        // Everything is thrown toward the nearest player within 64 blocks. With none, it is
        // dropped at spawnPos without a throw.
        class_1657 player = serverWorld.method_18459(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350, 64, false);
        class_243 velocity = class_243.field_1353;
        if (player != null) {
            // The throw is the unit direction to the player scaled to 0.4, with no added lift.
            // Example: a player due +X gives (0.4, 0, 0).
            velocity = player.method_19538().method_1020(spawnPos).method_1029().method_1021(0.4);
        }

        for (class_1799 drop : this.collectedDrops) {
            // Each drop is spawned as a copy half a block above spawnPos, and all drops share one
            // velocity.
            class_1542 itemEntity = new class_1542(world, spawnPos.field_1352, spawnPos.field_1351 + 0.5, spawnPos.field_1350, drop.method_7972());
            itemEntity.method_18799(velocity);
            itemEntity.method_6988();
            world.method_8649(itemEntity);
        }

        for (class_2487 mobData : this.collectedMobData) {
            // The callback moves the rebuilt entity to spawnPos and keeps its saved rotation.
            // Entries that come back null are skipped but are still removed by the clear below.
            class_1297 mob = class_1299.method_17842(mobData, world, entity -> {
                entity.method_5808(spawnPos.field_1352, spawnPos.field_1351 + 0.5, spawnPos.field_1350, entity.method_36454(), entity.method_36455());
                return entity;
            });
            if(mob != null) {
                mob.method_5875(false);
                mob.method_18799(velocity);
                world.method_8649(mob);
            }
        }
        this.collectedDrops.clear();
        this.collectedMobData.clear();
    }

    /**
     * Spawns a SUCKER item at the release point. It is thrown toward the nearest player within 64
     * blocks, or straight up at 0.3 when no player is found.
     */
    private void spawnSucker() {
        class_1937 world = this.method_37908();
        if (!(world instanceof class_3218 serverWorld)) return;

        class_1657 player = serverWorld.method_18460(this, 64);
        class_243 velocity = new class_243(0, 0.3, 0);
        if (player != null) {
            class_243 playerPos = player.method_19538();
            class_243 position = hasReleasePosition ? new class_243(releaseX, releaseY, releaseZ) : this.method_19538();
            // The player is searched for around this entity, but the direction is measured from
            // the release point. The direction is scaled to 0.4 and 0.3 is added to Y. Example: a
            // player due +Z gives (0, 0.3, 0.4).
            velocity = playerPos.method_1020(position).method_1029().method_1021(0.4).method_1031(0, 0.3, 0);
        }

        class_1799 suckerStack = new class_1799(ModItems.SUCKER);
        // The SuckMode and SuckBehavior keys are set after this block, so they hold the remembered
        // values whether or not method_5647 has written into the tag.
        if (this.keepDrops) {
            this.method_5647(suckerStack.method_7948());
            suckerStack.method_7948().method_10556("KeepDrops", true);
        }
        suckerStack.method_7948().method_10569("SuckMode", this.rememberedSuckMode);
        suckerStack.method_7948().method_10582("SuckBehavior", this.rememberedBehavior);

        class_243 position = hasReleasePosition ? new class_243(releaseX, releaseY, releaseZ) : this.method_19538();
        class_1542 itemEntity = new class_1542(world, position.field_1352, position.field_1351, position.field_1350, suckerStack);
        itemEntity.method_18799(velocity);
        itemEntity.method_6988();
        world.method_8649(itemEntity);
    }

    /**
     * Only SuckMode and SuckBehavior are read from the stack's tag. Unlike the projectile classes,
     * no stack is kept, and method_7495 returns a new SUCKER stack on every call.
     */
    public void setItem(class_1799 copy) {
        this.rememberedSuckMode = copy.method_7948().method_10550("SuckMode");
        this.rememberedBehavior = copy.method_7948().method_10558("SuckBehavior");
    }

    /**
     * Takes an absolute Y level, which the completion test in method_5773 compares against.
     */
    public void setTargetDepth(int depth) { this.targetDepth = depth; }
    public void setShouldDestroy(boolean destroy) { this.destroyDrops = destroy; }
    public void setShouldKeep(boolean keep) { this.keepDrops = keep; }
    public void setReleasePosition(class_243 pos) {
        this.releaseX = pos.field_1352;
        this.releaseY = pos.field_1351;
        this.releaseZ = pos.field_1350;
        this.hasReleasePosition = true;
    }

    // Public methods to configure horizontal mode
    public void setTargetLength(int length) {
        // Switches the entity into tunnel mode. No shown setter switches it back, and only loaded
        // data can.
        this.targetLength = length;
        this.isHorizontalMode = true;
    }
    /**
     * Only tunnel mode uses this. A direction whose axis is not field_11051 takes the branch that
     * lays the cross-section across Z and Y.
     */
    public void setTunnelDirection(class_2350 direction) {
        this.tunnelDirection = direction;
    }

    @Override public class_1799 method_7495() { return new class_1799(ModItems.SUCKER); }
    public boolean method_31746() { return true; }
}
