/*
 * Runs Fabric data generation on the Fabric jar through the launcher into a JUnit temporary
 * folder, then reads back the JSON it wrote. It checks language names, loot tables, a recipe
 * pattern, tags, biome feature order, and the feature and decorator type ids, and that every item
 * definition names an existing model. Two smaller tests call ModLanguageProvider.name and the
 * placed-feature bootstrap directly. The helpers at the end parse files under the output folder
 * with Gson.
 */
package com.brirevo.christmasgrove.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brirevo.christmasgrove.registry.ModWorldgenTypes;
import com.brirevo.christmasgrove.worldgen.GiantCandyCaneFeature;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import launcher.Launcher;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Fabric data generation of the Fabric jar, run by the launcher as Fabric runs it. */
class DataGenerationTest {
    @Test
    void launcherWritesWhatEachProviderComputes(@TempDir Path out) throws Exception {
        // Uses the same jar property Start uses for Fabric. The launcher runs the main entrypoints
        // first, then each fabric-datagen entrypoint.
        Launcher.datagen(Path.of(System.getProperty("christmasgrove.fabricJar")), out);

        JsonObject lang = read(out, "assets/christmas_grove/lang/en_us.json");
        assertEquals("Frosted Gingerbread", lang.get("block.christmas_grove.frosted_gingerbread").getAsString());
        // The lit leaves carry an override name rather than the title-cased path.
        assertEquals("Festive Fir Leaves with Red Lights", lang.get("block.christmas_grove.red_lit_festive_fir_leaves").getAsString());

        JsonArray pools = read(out, "data/christmas_grove/loot_table/gameplay/gift_box.json").getAsJsonArray("pools");
        assertEquals(2, pools.size());
        // The first pool rolls between 2 and 4 times, read from its min and max.
        JsonObject rolls = pools.get(0).getAsJsonObject().getAsJsonObject("rolls");
        assertEquals(List.of(2, 4), List.of(rolls.get("min").getAsInt(), rolls.get("max").getAsInt()));
        // Every entry must carry a weight field, or getAsInt fails on the missing element.
        assertEquals(List.of(152, 93), pools.asList().stream().mapToInt(p -> p.getAsJsonObject().getAsJsonArray("entries").asList().stream()
                .mapToInt(e -> e.getAsJsonObject().get("weight").getAsInt()).sum()).boxed().toList(), "weights per pool, as the provider documents");

        JsonObject bush = read(out, "data/christmas_grove/loot_table/blocks/gumdrop_bush.json");
        // The bush's first entry drops the gumdrops item, not the bush block.
        assertEquals("christmas_grove:gumdrops", bush.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(List.of(" S ", "GCG", "GGG"), strings(read(out, "data/christmas_grove/recipe/cookie_jar.json").getAsJsonArray("pattern")));
        // The exact list and order are compared. This tag entry is what lets the candy cane stand
        // on frosting.
        assertEquals(List.of("christmas_grove:frosted_gingerbread", "christmas_grove:gingerbread", "christmas_grove:frosting"),
                strings(read(out, "data/minecraft/tags/block/dirt.json").getAsJsonArray("values")));
        // The item logs tag must refer to the mod's candy cane block tag copied as an item tag.
        assertTrue(strings(read(out, "data/minecraft/tags/item/logs.json").getAsJsonArray("values")).contains("#christmas_grove:candy_cane_logs"), "item copy of a block tag");
        // The whole list is compared in order, because a biome runs the features of one step in
        // list order.
        assertEquals(List.of("christmas_grove:candy_cane_trees", "christmas_grove:sparse_festive_fir_trees", "christmas_grove:gumdrop_bushes",
                        "christmas_grove:sweet_flowers", "christmas_grove:sugar_grass", "christmas_grove:gift_boxes"),
                strings(read(out, "data/christmas_grove/worldgen/biome/gingerbread_grove.json").getAsJsonObject("generation_settings").getAsJsonObject("features").getAsJsonArray("vegetal_decoration")));
        String worldgen = "data/christmas_grove/worldgen/configured_feature/";
        // The written type id must resolve, in the feature-type registry, to the very
        // GiantCandyCaneFeature.CODEC object.
        assertSame(GiantCandyCaneFeature.CODEC, BuiltInRegistries.FEATURE_TYPE.getValue(type(read(out, worldgen + "giant_candy_cane.json"))));
        // The festive fir's first decorator must resolve to the registered star-top type.
        assertSame(ModWorldgenTypes.STAR_TOP.get(), BuiltInRegistries.TREE_DECORATOR_TYPE.getValue(type(read(out, worldgen + "festive_fir_tree.json")
                .getAsJsonObject("config").getAsJsonArray("decorators").get(0).getAsJsonObject())));

        // Each item definition must name a namespace:path model. The model file is looked for in
        // the output first, then as a resource on the test class path. A model id without a colon
        // would make model[1] throw.
        try (var items = Files.list(out.resolve("assets/christmas_grove/items"))) {
            for (Path item : items.toList()) {
                String[] model = read(out, out.relativize(item).toString()).getAsJsonObject("model").get("model").getAsString().split(":");
                String file = "assets/" + model[0] + "/models/" + model[1] + ".json";
                assertTrue(Files.exists(out.resolve(file)) || DataGenerationTest.class.getResource("/" + file) != null, item + " names a model that is written");
            }
        }
    }

    @Test
    void nameTitleCasesPathsUnlessOverridden() {
        assertEquals("Frosted Gingerbread", ModLanguageProvider.name("frosted_gingerbread"));
        assertEquals("Festive Fir Leaves with Gold Lights", ModLanguageProvider.name("gold_lit_festive_fir_leaves"));
        // String.split drops trailing empty strings, so "candy_" gives one word and no trailing
        // space.
        assertEquals("Candy", ModLanguageProvider.name("candy_"), "split drops a trailing empty word");
    }

    @Test
    void placedFeatureBootstrapFailsOnAnUnregisteredFeatureKey() {
        // The feature registry bootstrap adds nothing, so placed features that refer to configured
        // feature keys cannot resolve, and build throws with the candy cane tree key in its
        // message.
        RegistrySetBuilder registries = new RegistrySetBuilder().add(Registries.FEATURE, context -> {}).add(Registries.PLACED_FEATURE, ModWorldgen::placed);
        assertTrue(assertThrows(IllegalStateException.class, registries::build).getMessage().contains("christmas_grove:candy_cane_tree"));
    }

    /**
     * Resolves the file under out; a missing file or JSON that is not an object throws.
     */
    private static JsonObject read(Path out, String file) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    /**
     * Parses the object's "type" string as an Identifier.
     */
    private static Identifier type(JsonObject json) { return Identifier.parse(json.get("type").getAsString()); }

    /**
     * getAsString throws on any element that is not a primitive.
     */
    private static List<String> strings(JsonArray array) { return array.asList().stream().map(JsonElement::getAsString).toList(); }
}
