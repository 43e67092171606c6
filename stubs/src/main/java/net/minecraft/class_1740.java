// Stand-in for Minecraft's ArmorMaterials (intermediary class_1740): the vanilla iron armour material the shop sells.
package net.minecraft;

public enum class_1740 implements class_1741 {
    /**
     * Iron is the only material here, while the game's enum also has others such as leather and
     * diamond.
     */
    IRON("iron", 15, new int[]{2, 5, 6, 2}, 9);

    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protection;
    private final int enchantability;

    class_1740(String name, int durabilityMultiplier, int[] protection, int enchantability) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.enchantability = enchantability;
    }

    // Type order helmet, chestplate, leggings, boots; the arrays run boots to helmet.
    public int method_48402(class_1738.class_8051 type) {
        return BASE_DURABILITY[type.method_48399().getEntitySlotId()] * durabilityMultiplier;
    }

    public int method_48403(class_1738.class_8051 type) {
        return protection[type.method_48399().getEntitySlotId()];
    }

    public int method_7699() {
        return enchantability;
    }

    public class_3414 method_7698() {
        return class_3417.ITEM_ARMOR_EQUIP_IRON;
    }

    public class_1856 method_7695() {
        return class_1856.method_8091(class_1802.field_8620);
    }

    public String method_7694() {
        return name;
    }

    public float method_7700() {
        return 0;
    }

    public float method_24355() {
        return 0;
    }
}
