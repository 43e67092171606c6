// Stand-in for Fabric API's UseItemCallback: asked before an item is used; the first result other than PASS replaces the use.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public interface UseItemCallback {
    Event<UseItemCallback> EVENT = EventFactory.createArrayBacked(UseItemCallback.class, listeners -> (player, world, hand) -> {
        for (UseItemCallback l : listeners) {
            class_1271<class_1799> result = l.interact(player, world, hand);
            if (result.getResult() != class_1269.PASS) return result;
        }
        return class_1271.method_22430(class_1799.field_8037);
    });

    class_1271<class_1799> interact(class_1657 player, class_1937 world, class_1268 hand);
}
