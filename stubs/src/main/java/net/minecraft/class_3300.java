// Stand-in for Minecraft's ResourceManager (intermediary class_3300): finds the resource and data files on the class path.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Unlike the game's resource manager, which reads the loaded resource and data packs, this stub
 * reads straight from the class loader, so every data folder on the class path is found.
 */
public class class_3300 {
    public static final class_3300 INSTANCE = new class_3300();

    /** The names of the entries directly inside a class path directory, for file and jar URLs alike. */
    public static List<String> listChildren(URL dir) throws IOException {
        TreeSet<String> names = new TreeSet<>();
        if (dir.getProtocol().equals("file")) {
            try (Stream<Path> children = Files.list(Path.of(dir.toURI()))) {
                children.forEach(p -> names.add(p.getFileName().toString()));
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        } else if (dir.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) dir.openConnection();
            String prefix = connection.getEntryName() + "/";
            try (JarFile jar = new JarFile(connection.getJarFileURL().getPath())) {
                Collections.list(jar.entries()).forEach(entry -> {
                    String name = entry.getName();
                    if (name.startsWith(prefix) && name.length() > prefix.length()) {
                        String rest = name.substring(prefix.length());
                        names.add(rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest);
                    }
                });
            }
        }
        return new ArrayList<>(names);
    }

    /** Every file directly under {@code data/<namespace>/<folder>/} on the class path, as namespace:name ids. */
    public List<class_2960> findData(String folder) {
        List<class_2960> ids = new ArrayList<>();
        try {
            Enumeration<URL> roots = class_3300.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                for (String namespace : listChildren(root)) {
                    try {
                        for (String file : listChildren(new URL(root + "/" + namespace + "/" + folder))) {
                            if (file.endsWith(".json")) ids.add(new class_2960(namespace, file.substring(0, file.length() - 5)));
                        }
                    } catch (IOException | RuntimeException absent) {
                        // This namespace has no such folder.
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** The text of {@code data/<namespace>/<folder>/<path>.json}, or null when no such file exists. */
    public String readData(String folder, class_2960 id) {
        try (InputStream in = class_3300.class.getClassLoader().getResourceAsStream("data/" + id.method_12836() + "/" + folder + "/" + id.method_12832() + ".json")) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
