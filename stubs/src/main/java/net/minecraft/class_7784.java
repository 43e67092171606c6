// Stand-in for Minecraft's DataOutput (intermediary class_7784): the output folder of a data run and where each kind of file goes in it.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path path;

    public class_7784(Path path) {
        this.path = path;
    }

    /** {@code <output>/<pack>/<namespace>/<directory>/<path>.json}; pack is "data" (data pack) or "assets" (resource pack). */
    public Path resolveJson(String pack, String directory, class_2960 id) {
        return path.resolve(pack).resolve(id.method_12836()).resolve(directory).resolve(id.method_12832() + ".json");
    }
}
