// Stand-in for Minecraft's net.minecraft.util.random.WeightedList: values with weights.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps entries with no random pick; Minecraft's Weighted rejects negative weights, this stub
 * keeps them.
 */
public final class WeightedList<E> {
    public record Weighted<E>(E value, int weight) {}
    private final List<Weighted<E>> entries;
    private WeightedList(List<Weighted<E>> entries) { this.entries = List.copyOf(entries); }
    @SafeVarargs public static <E> WeightedList<E> of(E... values) { Builder<E> b = builder(); for (E v : values) b.add(v, 1); return b.build(); }
    public static <E> Builder<E> builder() { return new Builder<>(); }
    public List<Weighted<E>> unwrap() { return entries; }

    public static final class Builder<E> {
        private final List<Weighted<E>> entries = new ArrayList<>();
        public Builder<E> add(E value, int weight) { entries.add(new Weighted<>(value, weight)); return this; }
        public WeightedList<E> build() { return new WeightedList<>(entries); }
    }
}
