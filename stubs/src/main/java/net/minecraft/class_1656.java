// Stand-in for Minecraft's PlayerAbilities (intermediary class_1656): creative mode and flight.
package net.minecraft;

public class class_1656 {
    public boolean invulnerable;
    public boolean field_7479;
    public boolean field_7478;
    public boolean field_7477;

    public void copyFrom(class_1656 other) {
        invulnerable = other.invulnerable;
        field_7479 = other.field_7479;
        field_7478 = other.field_7478;
        field_7477 = other.field_7477;
    }
}
