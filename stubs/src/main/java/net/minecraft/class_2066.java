// Stand-in for Minecraft's InventoryChangedCriterion (intermediary class_2066): the criterion met when an inventory gains one of some items.
package net.minecraft;

import java.util.List;

public class class_2066 {
    /** InventoryChangedCriterion.Conditions: met when the inventory holds any of these items. */
    public record class_2068(List<class_1792> items) implements class_184 {
    }
}
