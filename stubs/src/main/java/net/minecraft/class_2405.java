// Stand-in for Minecraft's DataProvider (intermediary class_2405): one generator of data files, and the game's way of writing a JSON file.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    /** The game's key order in written JSON: "type", then "parent", then the rest by name. */
    Comparator<String> JSON_KEY_SORTING_COMPARATOR = Comparator.<String>comparingInt(key -> Map.of("type", 0, "parent", 1).getOrDefault(key, 2))
            .thenComparing(Comparator.naturalOrder());

    CompletableFuture<?> run(class_7403 writer);

    String method_10321();

    /** Writes {@code json} to {@code path}: two-space indents, object keys sorted as above. */
    static CompletableFuture<?> writeToPath(class_7403 writer, JsonElement json, Path path) {
        // The game runs this write on a worker thread and passes the writer a hash of the bytes;
        // this stub writes at once, with no hash, and returns an already finished future.
        try {
            StringWriter text = new StringWriter();
            JsonWriter out = new JsonWriter(text);
            out.setSerializeNulls(false);
            out.setIndent("  ");
            writeSorted(out, json);
            out.close();
            writer.write(path, text.toString().getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(new UncheckedIOException("Failed to save file to " + path, e));
        }
    }

    private static void writeSorted(JsonWriter out, JsonElement json) throws IOException {
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            List<String> keys = new ArrayList<>(object.keySet());
            keys.sort(JSON_KEY_SORTING_COMPARATOR);
            out.beginObject();
            for (String key : keys) {
                out.name(key);
                writeSorted(out, object.get(key));
            }
            out.endObject();
        } else if (json.isJsonArray()) {
            out.beginArray();
            for (JsonElement element : (JsonArray) json) {
                writeSorted(out, element);
            }
            out.endArray();
        } else if (json.isJsonNull()) {
            out.nullValue();
        } else {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                out.value(primitive.getAsNumber());
            } else if (primitive.isBoolean()) {
                out.value(primitive.getAsBoolean());
            } else {
                out.value(primitive.getAsString());
            }
        }
    }
}
