// Stand-in for Custom Portal API's registry: keeps the registered portals; using a portal's lighting item on a closed frame of its block takes the player to the destination world.
package net.kyrptonaught.customportalapi;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_1792;

public final class CustomPortalApiRegistry {
    private static final int MAX_INTERIOR = 21 * 21;
    private static final List<PortalLink> PORTALS = new ArrayList<>();

    /**
     * The tint is only stored and nothing here reads it, whereas Custom Portal API colours its
     * portal blocks with it.
     */
    public record PortalLink(class_2248 frameBlock, class_1792 lightingItem, class_2960 destination, int tint) {
    }

    private CustomPortalApiRegistry() {
    }

    public static void addPortal(PortalLink link) {
        if (PORTALS.isEmpty()) UseBlockCallback.EVENT.register(CustomPortalApiRegistry::onUseBlock);
        PORTALS.add(link);
    }

    /**
     * A matching use moves the player at once to the destination world's spawn point; Custom
     * Portal API instead fills the frame with portal blocks that carry players across when they
     * stand in them.
     */
    private static class_1269 onUseBlock(net.minecraft.class_1657 player, class_1937 world, net.minecraft.class_1268 hand, net.minecraft.class_3965 hit) {
        if (world.field_9236 || !(player instanceof class_3222 serverPlayer)) return class_1269.PASS;
        for (PortalLink link : PORTALS) {
            if (!player.method_5998(hand).method_31574(link.lightingItem())) continue;
            if (world.method_8320(hit.method_17777()).method_26204() != link.frameBlock()) continue;
            class_2338 inside = hit.method_17777().method_10093(hit.method_17780());
            if (!isClosedFrame(world, inside, link.frameBlock())) continue;
            class_3218 destination = serverPlayer.server.method_3847(class_5321.method_29179(class_7924.field_41223, link.destination()));
            if (destination == null) return class_1269.field_5814;
            class_2338 spawn = destination.method_43126();
            serverPlayer.server.method_3760().moveToWorld(serverPlayer, destination, new class_243(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5));
            return class_1269.SUCCESS;
        }
        return class_1269.PASS;
    }

    /** Whether the air at {@code start} is enclosed by the frame block in a vertical plane (at least 2 wide and 3 high). */
    static boolean isClosedFrame(class_1937 world, class_2338 start, class_2248 frame) {
        if (!world.method_8320(start).method_26215()) return false;
        for (boolean alongX : new boolean[]{true, false}) {
            Set<class_2338> interior = new HashSet<>();
            Deque<class_2338> todo = new ArrayDeque<>(List.of(start));
            boolean closed = true;
            while (!todo.isEmpty() && closed) {
                class_2338 pos = todo.poll();
                if (!interior.add(pos)) continue;
                if (interior.size() > MAX_INTERIOR) closed = false;
                class_2338[] neighbours = {pos.add(0, 1, 0), pos.add(0, -1, 0), alongX ? pos.add(1, 0, 0) : pos.add(0, 0, 1), alongX ? pos.add(-1, 0, 0) : pos.add(0, 0, -1)};
                for (class_2338 next : neighbours) {
                    if (world.method_8320(next).method_26215()) {
                        todo.add(next);
                    } else if (world.method_8320(next).method_26204() != frame) {
                        closed = false;
                    }
                }
            }
            if (closed && interior.size() >= 6) return true;
        }
        return false;
    }
}
