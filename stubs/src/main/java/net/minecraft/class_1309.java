// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, damage and death, status effects that tick, equipment and item use.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_5131 attributes = new class_5131();
    private float health;
    protected int deathTime;
    private class_1799 activeItemStack = class_1799.field_8037;
    private int itemUseTimeLeft;
    @Nullable
    private class_1268 activeHand;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = getMaxHealth();
    }

    public float getMaxHealth() {
        // Max health is fixed at 20 here, unlike the game, which reads it from the entity's
        // max-health attribute.
        return 20.0F;
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public void heal(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    public boolean isDead() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0.0F;
    }

    /**
     * Takes damage on the server: fire resistance blocks fire, resistance takes 20% per level unless the source
     * bypasses it, and health reaching zero is death.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_31481() || isDead()) return false;
        if (source.isFire() && method_6059(class_1294.field_5918)) return false;
        class_1293 resistance = method_6112(class_1294.field_5907);
        if (resistance != null && !source.bypassesEffects()) {
            amount *= Math.max(0.0F, 1.0F - (resistance.method_5578() + 1) * 0.2F);
        }
        // No armour, absorption or hurt cooldown reduces the hit here, unlike the game, which for
        // ten ticks after a hit ignores any damage no higher than the last.
        method_6033(health - amount);
        if (isDead()) onDeath(source);
        return true;
    }

    @Override
    public void method_5768() {
        method_5643(method_37908().method_48963().genericKill(), Float.MAX_VALUE);
    }

    /** Death drops the entity's loot table on the server; the body stays for 20 ticks. */
    public void onDeath(class_1282 source) {
        if (method_37908() instanceof class_3218 world) dropLoot(world);
    }

    protected void dropLoot(class_3218 world) {
        for (class_1799 stack : world.method_8503().getLootManager().getLootTable(getType().getLootTableId()).generateLoot(world.field_9229)) {
            world.method_8649(new class_1542(world, method_23317(), method_23318(), method_23321(), stack));
        }
    }

    public void method_6005(double strength, double x, double z) {
        if (strength <= 0) return;
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350);
    }

    // --- status effects ---

    public Collection<class_1293> method_6026() {
        return activeStatusEffects.values();
    }

    public boolean method_6059(class_1291 effect) {
        return activeStatusEffects.containsKey(effect);
    }

    @Nullable
    public class_1293 method_6112(class_1291 effect) {
        return activeStatusEffects.get(effect);
    }

    /** A new effect is applied; one already present is upgraded, and an upgrade re-runs its hooks as the game does. */
    public boolean method_6092(class_1293 effect) {
        class_1293 current = activeStatusEffects.get(effect.method_5579());
        if (current == null) {
            activeStatusEffects.put(effect.method_5579(), effect);
            if (!method_37908().field_9236) effect.method_5579().method_5555(this, attributes, effect.method_5578());
            return true;
        }
        if (current.upgrade(effect)) {
            if (!method_37908().field_9236) {
                current.method_5579().method_5562(this, attributes, current.method_5578());
                current.method_5579().method_5555(this, attributes, current.method_5578());
            }
            return true;
        }
        return false;
    }

    public boolean method_6016(class_1291 effect) {
        class_1293 removed = activeStatusEffects.remove(effect);
        if (removed == null) return false;
        if (!method_37908().field_9236) effect.method_5562(this, attributes, removed.method_5578());
        return true;
    }

    /** Takes the effect out without running its removal hook. */
    @Nullable
    public class_1293 method_6111(@Nullable class_1291 effect) {
        return activeStatusEffects.remove(effect);
    }

    public boolean clearStatusEffects() {
        List<class_1291> types = new ArrayList<>(activeStatusEffects.keySet());
        types.forEach(this::method_6016);
        return !types.isEmpty();
    }

    /** Replaces the effects outright, without hooks; the client mirror takes the server's effects this way. */
    public void setStatusEffectsFrom(class_1309 other) {
        activeStatusEffects.clear();
        other.activeStatusEffects.forEach((type, instance) -> activeStatusEffects.put(type, new class_1293(instance)));
    }

    protected void tickStatusEffects() {
        for (class_1293 instance : new ArrayList<>(activeStatusEffects.values())) {
            if (activeStatusEffects.get(instance.method_5579()) != instance) continue;
            if (!instance.update(this) && activeStatusEffects.get(instance.method_5579()) == instance) {
                method_6016(instance.method_5579());
            }
        }
    }

    // --- equipment and hands ---

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        equipStack(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.MAINHAND);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.OFFHAND);
    }

    public void method_20236(class_1268 hand) {
        sendEquipmentBreakStatus(hand == class_1268.field_5808 ? class_1304.MAINHAND : class_1304.OFFHAND);
    }

    public void sendEquipmentBreakStatus(class_1304 slot) {
    }

    /** The hand swing is only drawn by the game; nothing here reads it. */
    public void method_6104(class_1268 hand) {
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItemStack = stack;
        activeHand = hand;
        itemUseTimeLeft = stack.method_7909().method_7881(stack);
    }

    @Nullable
    public class_1268 method_6058() {
        return activeHand == null ? class_1268.field_5808 : activeHand;
    }

    public boolean method_6115() {
        return !activeItemStack.method_7960();
    }

    public class_1799 method_6030() {
        return activeItemStack;
    }

    public int method_6014() {
        return itemUseTimeLeft;
    }

    /** Releasing the use key: the item hears how many use ticks were left. */
    public void stopUsingItem() {
        if (method_6115()) activeItemStack.method_7909().method_7840(activeItemStack, method_37908(), this, itemUseTimeLeft);
        clearActiveItem();
    }

    public void clearActiveItem() {
        activeItemStack = class_1799.field_8037;
        activeHand = null;
        itemUseTimeLeft = 0;
    }

    private void tickActiveItem() {
        if (!method_6115()) return;
        if (method_5998(activeHand) != activeItemStack) {
            clearActiveItem();
            return;
        }
        // Items get no per-tick use call, and finishing runs on either side here, unlike the game,
        // which calls the item each use tick and finishes only on the server for items not used on
        // release.
        if (--itemUseTimeLeft <= 0) {
            class_1268 hand = activeHand;
            class_1799 result = activeItemStack.method_7909().finishUsing(activeItemStack, method_37908(), this);
            clearActiveItem();
            method_6122(hand, result);
        }
    }

    /** Eating: the food's effects each apply by their chance, and one item is used up. */
    public class_1799 eatFood(class_1937 world, class_1799 stack) {
        class_4174 food = stack.method_7909().getFoodComponent();
        if (food != null && !world.field_9236) {
            for (class_4174.StatusEffectChance chance : food.statusEffects) {
                if (world.field_9229.method_43057() < chance.chance()) method_6092(new class_1293(chance.effect()));
            }
        }
        // One item is used up even for a player in creative mode, unlike the game, which spares
        // creative players.
        stack.method_7934(1);
        return stack;
    }

    // --- ticking ---

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) tickStatusEffects();
        tickActiveItem();
        if (isDead()) {
            if (++deathTime >= 20 && !(this instanceof class_1657)) method_31472();
        } else {
            travel();
        }
    }

    /** Gravity, drag and movement with block collisions; flyers ignore gravity. */
    protected void travel() {
        // Water and lava leave movement unchanged here, unlike the game, which uses its own drag
        // and gravity in fluids.
        class_243 v = method_18798();
        if (!hasNoGravity() && !isFlying()) v = v.method_1031(0, -0.08, 0);
        move(v);
        double drag = method_24828() ? 0.546 : 0.91;
        double vy = method_24828() && v.field_1351 < 0 ? 0 : v.field_1351 * (isFlying() ? 0.6 * 0.98 : 0.98);
        method_18800(v.field_1352 * drag, vy, v.field_1350 * drag);
    }

    protected boolean isFlying() {
        return false;
    }
}
