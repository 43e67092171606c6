// Stand-in for Minecraft's InventoryChangedCriterion (intermediary class_2066): the criterion met when an inventory gains one of some items.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class class_2066 {
    /** InventoryChangedCriterion.Conditions: met when the inventory holds any of these items. */
    public record class_2068(List<class_1792> items) implements class_184 {
        /** One item predicate naming the items; the any-player and any-slot defaults are left out, as the game writes them. */
        @Override
        public JsonObject toCriterionJson() {
            JsonArray ids = new JsonArray();
            items.forEach(item -> ids.add(class_5797.itemId(item)));
            JsonObject predicate = new JsonObject();
            predicate.add("items", ids);
            JsonArray predicates = new JsonArray();
            predicates.add(predicate);
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            JsonObject criterion = new JsonObject();
            criterion.add("conditions", conditions);
            criterion.addProperty("trigger", "minecraft:inventory_changed");
            return criterion;
        }
    }
}
