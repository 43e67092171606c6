// Stand-in for Minecraft's ZombieEntity (intermediary class_1642): a plain monster the stand-in world can hold.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }
}
