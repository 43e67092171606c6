// Stand-in for Minecraft's DataWriter (intermediary class_7403): where data providers put the bytes of each file they generate.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;

@FunctionalInterface
public interface class_7403 {
    void write(Path path, byte[] data) throws IOException;
}
