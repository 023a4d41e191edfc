// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition: an owner's properties and every combination of their values, one state each.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m); }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> c : combos) states.put(Collections.unmodifiableMap(c), factory.apply(owner, Collections.unmodifiableMap(c)));
    }
    public S any() { return states.values().iterator().next(); }
    S state(Map<Property<?>, Comparable<?>> values) { return states.get(values); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        public Builder<O, S> add(Property<?>... props) {
            // This only rejects a property whose name is already used. The real builder also
            // rejects invalid names and properties with fewer than two possible values.
            for (Property<?> p : props) { if (properties.stream().anyMatch(q -> q.getName().equals(p.getName()))) throw new IllegalArgumentException("Duplicate property " + p + " on " + owner); properties.add(p); }
            return this;
        }
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
