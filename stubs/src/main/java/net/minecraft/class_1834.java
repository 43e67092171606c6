// Stand-in for Minecraft's ToolMaterials (intermediary class_1834): the vanilla iron tier of the shop's tools.
package net.minecraft;

/**
 * Only the iron tier exists here; the game's enum also holds wood, stone, diamond, gold and
 * netherite.
 */
public enum class_1834 implements class_1832 {
    IRON(2, 250, 6.0F, 2.0F, 14);

    private final int miningLevel;
    private final int durability;
    private final float speed;
    private final float attackDamage;
    private final int enchantability;

    class_1834(int miningLevel, int durability, float speed, float attackDamage, int enchantability) {
        this.miningLevel = miningLevel;
        this.durability = durability;
        this.speed = speed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    public int method_8025() {
        return durability;
    }

    public float method_8027() {
        return speed;
    }

    public float method_8028() {
        return attackDamage;
    }

    public int method_8024() {
        return miningLevel;
    }

    public int method_8026() {
        return enchantability;
    }

    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_8620);
    }
}
