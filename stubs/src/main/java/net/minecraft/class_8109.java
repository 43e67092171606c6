// Stand-in for Minecraft's DamageSources (intermediary class_8109): the damage sources a world hands out.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_8109 {
    public class_1282 method_48799(class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282("trident", source, attacker, false, false);
    }

    public class_1282 arrow(class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282("arrow", source, attacker, false, false);
    }

    public class_1282 playerAttack(class_1657 attacker) {
        return new class_1282("player", attacker, attacker, false, false);
    }

    /**
     * This stub always names the source "explosion", while the game gives the player-explosion
     * damage type when both source and attacker are non-null.
     */
    public class_1282 explosion(@Nullable class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282("explosion", source, attacker, false, false);
    }

    public class_1282 generic() {
        return new class_1282("generic", null, null, false, false);
    }

    public class_1282 genericKill() {
        return new class_1282("genericKill", null, null, false, true);
    }

    public class_1282 magic() {
        return new class_1282("magic", null, null, false, false);
    }

    public class_1282 wither() {
        return new class_1282("wither", null, null, false, false);
    }

    public class_1282 onFire() {
        return new class_1282("onFire", null, null, true, false);
    }

    public class_1282 lava() {
        return new class_1282("lava", null, null, true, false);
    }

    public class_1282 lightningBolt() {
        return new class_1282("lightningBolt", null, null, true, false);
    }
}
