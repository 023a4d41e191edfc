// Stand-in for Minecraft's net.minecraft.tags.TagLoader: reads tag members from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.Identifier;

public final class TagLoader {
    private static final Map<String, Set<Identifier>> CACHE = new HashMap<>();
    public static synchronized void reset() { CACHE.clear(); }
    public static boolean contains(TagKey<?> tag, Identifier id) { return members(tag.registry().location().getPath(), tag.location()).contains(id); }
    private static synchronized Set<Identifier> members(String folder, Identifier tag) {
        String k = folder + "|" + tag;
        Set<Identifier> found = CACHE.get(k);
        if (found != null) return found;
        found = new LinkedHashSet<>();
        CACHE.put(k, found);
        try {
            Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources("data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json");
            while (urls.hasMoreElements()) {
                JsonObject json;
                try (var in = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) { json = JsonParser.parseReader(in).getAsJsonObject(); }
                for (JsonElement e : json.getAsJsonArray("values")) {
                    // Each value must be a plain string: Minecraft's object form with id and
                    // required fails here, and a replace flag is ignored, so all files' values
                    // merge.
                    String v = e.getAsString();
                    if (v.startsWith("#")) found.addAll(members(folder, Identifier.parse(v.substring(1)))); else found.add(Identifier.parse(v));
                }
            }
        } catch (java.io.IOException ex) { throw new java.io.UncheckedIOException(ex); }
        return found;
    }
}
