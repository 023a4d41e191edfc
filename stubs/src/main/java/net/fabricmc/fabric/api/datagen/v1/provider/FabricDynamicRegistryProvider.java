// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes data-registry entries (worldgen) as data/<ns>/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.*;
import java.io.IOException;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    protected FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }
    protected abstract void configure(HolderLookup.Provider registries, Entries entries);
    public abstract String getName();

    /**
     * Runs synchronously and returns nothing, whereas Fabric API's run takes a CachedOutput and
     * returns a CompletableFuture.
     */
    public void run() throws IOException {
        Entries entries = new Entries();
        configure(registries.join(), entries);
        for (Entries.Entry e : entries.list) {
            Identifier id = e.reference().key().location();
            if (!id.getNamespace().equals(output.getModId())) continue;
            JsonElement json = encode(e.reference().value(), new IdentityHashMap<>());
            output.write("data/" + id.getNamespace() + "/" + e.registry().location().getPath() + "/" + id.getPath() + ".json", json);
        }
    }

    /**
     * Only addAll exists here; Fabric API's Entries also lets a provider add single entries by key
     * or by value.
     */
    public static final class Entries {
        private record Entry(ResourceKey<?> registry, Holder.Reference<?> reference) {}
        private final List<Entry> list = new ArrayList<>();
        public <T> void addAll(HolderLookup.RegistryLookup<T> lookup) { lookup.listElements().forEach(r -> list.add(new Entry(lookup.key(), r))); }
    }

    /**
     * Builds the JSON from the object's own fields by reflection, with snake-cased field names and
     * type ids derived from class names or registries, whereas Fabric API encodes each entry with
     * its registry's codec, so the layout follows these rules rather than that codec.
     */
    private JsonElement encode(Object o, Map<Object, Boolean> path) {
        if (o == null) return null;
        if (o instanceof Number n) return new JsonPrimitive(n);
        if (o instanceof Boolean b) return new JsonPrimitive(b);
        if (o instanceof String || o instanceof Character || o instanceof Identifier) return new JsonPrimitive(o.toString());
        if (o instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase());
        if (o instanceof ResourceKey<?> k) return new JsonPrimitive(k.location().toString());
        if (o instanceof TagKey<?> t) return new JsonPrimitive("#" + t.location());
        if (o instanceof Optional<?> opt) return opt.map(v -> encode(v, path)).orElse(null);
        if (o instanceof Holder<?> h) return h.unwrapKey().<JsonElement>map(k -> new JsonPrimitive(k.location().toString())).orElseGet(() -> encode(h.value(), path));
        if (o instanceof WeightedList<?> w) return encode(w.unwrap(), path);
        if (o instanceof BlockState s) {
            JsonObject j = new JsonObject(), props = new JsonObject();
            j.addProperty("Name", BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString());
            s.getValues().forEach((p, v) -> props.addProperty(p.getName(), name(p, v)));
            if (props.size() > 0) j.add("Properties", props);
            return j;
        }
        for (Registry<?> r : BuiltInRegistries.REGISTRY) {
            @SuppressWarnings("unchecked") Identifier id = ((Registry<Object>) r).getKey(o);
            if (id != null) return new JsonPrimitive(id.toString());
        }
        if (path.put(o, true) != null) throw new IllegalStateException("Cyclic data entry at " + o);
        JsonElement out;
        if (o instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object v : c) a.add(encode(v, path));
            out = a;
        } else if (o instanceof Map<?, ?> m) {
            JsonObject j = new JsonObject();
            m.forEach((k, v) -> {
                JsonElement key = encode(k, path);
                if (key.isJsonObject() && key.getAsJsonObject().size() == 1) key = key.getAsJsonObject().entrySet().iterator().next().getValue();
                j.add(key.getAsString(), encode(v, path));
            });
            out = j;
        } else {
            JsonObject fields = new JsonObject();
            for (Class<?> c = o.getClass(); c != Object.class && c != Record.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    try { fields.add(snake(f.getName()), encode(f.get(o), path)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
                }
            }
            String pkg = o.getClass().getPackageName();
            boolean typed = !(o instanceof PlacedFeature || o instanceof VerticalAnchor) && (pkg.startsWith("net.minecraft.world.level.levelgen") || o instanceof TreeDecorator);
            String type = pkg.startsWith("net.minecraft") ? "minecraft:" + snake(o.getClass().getSimpleName().replaceAll("(Feature|Placement|Decorator)$", ""))
                    : o instanceof Feature || typed ? registeredType(o).toString() : null;
            if (o instanceof Feature) {
                JsonObject j = new JsonObject();
                j.addProperty("type", type);
                j.add("config", fields);
                out = j;
            } else {
                if (typed) fields.addProperty("type", type);
                out = fields;
            }
        }
        path.remove(o);
        return out;
    }

    /** The id the mod registered a feature's codec or a tree decorator's type under, as the game's dispatch codecs write it. */
    private static Identifier registeredType(Object o) {
        Identifier id;
        if (o instanceof Feature f) id = BuiltInRegistries.FEATURE_TYPE.getKey(f.codec());
        else try {
            Method type = TreeDecorator.class.getDeclaredMethod("type");
            type.setAccessible(true);
            id = BuiltInRegistries.TREE_DECORATOR_TYPE.getKey((TreeDecoratorType<?>) type.invoke(o));
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        if (id == null) throw new IllegalStateException("Unregistered type of " + o.getClass().getName());
        return id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(Property p, Comparable v) { return p.getName(v); }

    private static String snake(String name) { return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(); }
}
