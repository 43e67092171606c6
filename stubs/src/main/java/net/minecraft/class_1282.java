// Stand-in for Minecraft's DamageSource (intermediary class_1282): the kind of damage and who dealt it.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
    private final String name;
    @Nullable
    private final class_1297 attacker;
    private final boolean fire;
    private final boolean bypassesEffects;

    /**
     * The source argument is dropped; Minecraft's DamageSource keeps it and returns it from
     * getSource.
     */
    public class_1282(String name, @Nullable class_1297 source, @Nullable class_1297 attacker, boolean fire, boolean bypassesEffects) {
        this.name = name;
        this.attacker = attacker;
        this.fire = fire;
        this.bypassesEffects = bypassesEffects;
    }

    @Nullable
    public class_1297 method_5529() {
        return attacker;
    }

    public boolean isFire() {
        return fire;
    }

    public boolean bypassesEffects() {
        return bypassesEffects;
    }

    @Override
    public String toString() {
        return "DamageSource (" + name + ")";
    }
}
