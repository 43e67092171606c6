// Stand-in for Minecraft's TrackedDataHandler (intermediary class_2941): the value type of tracked entity data.
package net.minecraft;

public interface class_2941<T> {
    T copy(T value);
}
