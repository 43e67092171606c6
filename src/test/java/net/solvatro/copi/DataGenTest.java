/*
 * Runs the Fabric data generator into a temporary directory and compares its output with the files
 * committed under src/main/generated, first by file count and then byte for byte. It then parses a
 * few outputs with Gson and checks them field by field. These are one shaped recipe, its unlock
 * advancement, one shapeless recipe and the pocket dimension type.
 */
package net.solvatro.copi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data generator writes the recipes with their advancements, models, tags and dimension type that are committed. */
class DataGenTest extends GameTest {

    @Test
    void freshRunMatchesTheCommittedDataAndTheProviders(@TempDir Path out) throws IOException {
        // FabricDataGenHelper.run writes everything into out and returns the written paths, which
        // drive both comparisons.
        List<Path> written = FabricDataGenHelper.run(out);
        // The basedir property is used, or .. when it is unset, then one more .. before
        // src/main/generated. With the default, the committed tree is read from two levels above
        // the working directory.
        Path committed = Path.of(System.getProperty("basedir", ".."), "..", "src", "main", "generated");
        try (Stream<Path> files = Files.walk(committed)) {
            // Counting regular files under the committed tree catches a committed file the
            // generator no longer writes, which the per-file loop below would miss.
            assertEquals(files.filter(Files::isRegularFile).count(), written.size());
        }
        for (Path file : written) {
            // Each written file is resolved to the same relative path in the committed tree. A
            // missing committed file makes readAllBytes throw, and a differing one fails with the
            // file's path as the message.
            assertArrayEquals(Files.readAllBytes(committed.resolve(out.relativize(file))), Files.readAllBytes(file), file.toString());
        }

        JsonObject shaped = json(out.resolve("data/copi/recipes/golron_alloy_.json"));
        assertEquals("minecraft:crafting_shaped", shaped.get("type").getAsString());
        assertEquals("IG", shaped.getAsJsonArray("pattern").get(0).getAsString());
        assertEquals("minecraft:iron_ingot", shaped.getAsJsonObject("key").getAsJsonObject("I").get("item").getAsString());
        assertEquals("copi:golron_alloy", shaped.getAsJsonObject("result").get("item").getAsString());
        JsonObject advancement = json(out.resolve("data/copi/advancements/recipes/misc/golron_alloy_.json"));
        assertEquals("minecraft:recipes/root", advancement.get("parent").getAsString());
        JsonObject criteria = advancement.getAsJsonObject("criteria");
        // The exact JSON string pins down both the key order and the nesting of the has_iron_ingot
        // criterion.
        assertEquals("{\"conditions\":{\"items\":[{\"items\":[\"minecraft:iron_ingot\"]}]},\"trigger\":\"minecraft:inventory_changed\"}",
                criteria.get("has_iron_ingot").toString());
        assertEquals("minecraft:recipe_unlocked", criteria.getAsJsonObject("has_the_recipe").get("trigger").getAsString());
        assertEquals("[[\"has_iron_ingot\",\"has_gold_ingot\",\"has_the_recipe\"]]", advancement.get("requirements").toString());
        // The advancement's reward recipe must be the same id as the recipe its has_the_recipe
        // criterion watches.
        assertEquals(criteria.getAsJsonObject("has_the_recipe").getAsJsonObject("conditions").get("recipe"),
                advancement.getAsJsonObject("rewards").getAsJsonArray("recipes").get(0));
        JsonObject shapeless = json(out.resolve("data/copi/recipes/daisho_.json"));
        assertEquals("minecraft:crafting_shapeless", shapeless.get("type").getAsString());
        assertEquals("copi:wakizashi", shapeless.getAsJsonArray("ingredients").get(1).getAsJsonObject().get("item").getAsString());
        JsonObject dimension = json(out.resolve("data/copi/dimension_type/pocketdim_type.json"));
        assertEquals(12000, dimension.get("fixed_time").getAsInt());
        assertFalse(dimension.get("has_skylight").getAsBoolean());
        assertEquals(256, dimension.get("height").getAsInt());
    }

    /**
     * Reads a whole file and parses it as a JSON object; getAsJsonObject throws if the file holds
     * any other kind of JSON value.
     */
    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
