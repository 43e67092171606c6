// Stand-in for Minecraft's BlockLootTableGenerator (intermediary class_7788): collects the block loot tables its generate() defines.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_7788 {
    /** Loot table id to the table's JSON, as generate() adds them. */
    protected final Map<class_2960, JsonObject> lootTables = new LinkedHashMap<>();

    public abstract void method_10379();
}
