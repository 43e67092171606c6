// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): hand and armour slots with their armour index.
package net.minecraft;

public enum class_1304 {
    MAINHAND(0), OFFHAND(0), field_6166(0), field_6172(1), field_6174(2), field_6169(3);

    private final int armorIndex;

    class_1304(int armorIndex) {
        this.armorIndex = armorIndex;
    }

    /** 0 for the feet up to 3 for the head, as the inventory's armour list is ordered. */
    public int getEntitySlotId() {
        return armorIndex;
    }
}
