// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a living entity with an inventory, abilities, hunger, cooldowns and chat.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 itemCooldownManager = new class_1796();
    private final String name;
    private final List<class_2561> chat = new ArrayList<>();
    private final List<class_2561> actionBar = new ArrayList<>();

    protected class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public void method_7355() {
    }

    @Override
    public float getStandingEyeHeight() {
        return 1.62F;
    }

    @Override
    protected boolean isFlying() {
        return abilities.field_7479;
    }

    public boolean isCreative() {
        return abilities.field_7477;
    }

    /** A chat line, or the action-bar text when {@code overlay} is true. */
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            actionBar.add(message);
        } else {
            chat.add(message);
        }
    }

    public List<class_2561> getChat() {
        return chat;
    }

    /** The action-bar text shown now, the latest one sent. */
    @Nullable
    public class_2561 getActionBar() {
        return actionBar.isEmpty() ? null : actionBar.get(actionBar.size() - 1);
    }

    public List<class_2561> getActionBarMessages() {
        return actionBar;
    }

    public boolean canConsume(boolean ignoreHunger) {
        return abilities.invulnerable || ignoreHunger || hungerManager.isNotFull();
    }

    @Override
    public class_1799 eatFood(class_1937 world, class_1799 stack) {
        class_4174 food = stack.method_7909().getFoodComponent();
        if (food != null) hungerManager.eat(food.hunger, food.saturationModifier);
        if (abilities.field_7477) {
            class_1799 kept = stack.method_7972();
            super.eatFood(world, stack);
            return kept;
        }
        return super.eatFood(world, stack);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getMainHandStack();
            case OFFHAND -> inventory.field_7544.get(0);
            default -> inventory.field_7548.get(slot.getEntitySlotId());
        };
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case MAINHAND -> inventory.field_7547.set(inventory.selectedSlot, stack);
            case OFFHAND -> inventory.field_7544.set(0, stack);
            default -> inventory.field_7548.set(slot.getEntitySlotId(), stack);
        }
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return inventory.field_7548;
    }

    /** A melee hit with the main-hand item; a hit that lands lets the item react and wear. */
    public void attack(class_1297 target) {
        class_1799 weapon = method_6047();
        // Damage here is a flat 1 plus the item's value, while the game reads the attack-damage
        // attribute and scales it by the attack cooldown, with criticals, enchantments and sweeps.
        float damage = 1.0F + weapon.method_7909().getAttackDamage();
        boolean damaged = target.method_5643(method_37908().method_48963().playerAttack(this), damage);
        if (damaged && !method_37908().field_9236 && !weapon.method_7960() && target instanceof class_1309 living) {
            weapon.postHit(living, this);
            if (weapon.method_7960()) method_6122(class_1268.field_5808, class_1799.field_8037);
        }
    }

    @Override
    public void onDeath(class_1282 source) {
        // The inventory is always dropped here, while the game keeps it when the keepInventory
        // rule is on and throws the drops with scatter.
        if (method_37908() instanceof class_3218 world) {
            for (class_2371<class_1799> list : inventory.getCombined()) {
                for (class_1799 stack : list) {
                    if (!stack.method_7960()) world.method_8649(new class_1542(world, method_23317(), getEyeY() - 0.3, method_23321(), stack));
                }
            }
            inventory.clear();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Only items and cooldowns update here, while the game's tick also runs the hunger
        // manager, so food and saturation never drain in this stub.
        if (!method_37908().field_9236) {
            inventory.updateItems();
            itemCooldownManager.update();
        }
    }
}
