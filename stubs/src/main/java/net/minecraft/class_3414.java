// Stand-in for Minecraft's SoundEvent (intermediary class_3414): a sound by id.
package net.minecraft;

public record class_3414(class_2960 id) {
    public static class_3414 of(String id) {
        return new class_3414(new class_2960(id));
    }
}
