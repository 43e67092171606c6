// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): hand and armour slots with their armour index.
package net.minecraft;

public enum class_1304 {
    MAINHAND(false, 0), OFFHAND(false, 0), field_6166(true, 0), field_6172(true, 1), field_6174(true, 2), field_6169(true, 3);

    private final boolean armor;
    private final int armorIndex;

    class_1304(boolean armor, int armorIndex) {
        this.armor = armor;
        this.armorIndex = armorIndex;
    }

    public boolean isArmorSlot() {
        return armor;
    }

    /** 0 for the feet up to 3 for the head, as the inventory's armour list is ordered. */
    public int getEntitySlotId() {
        return armorIndex;
    }
}
