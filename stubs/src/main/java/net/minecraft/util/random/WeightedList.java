// Stand-in for Minecraft's net.minecraft.util.random.WeightedList: values with weights, picked at random by weight.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public final class WeightedList<E> {
    public record Weighted<E>(E value, int weight) {}
    private final List<Weighted<E>> entries;
    private final int totalWeight;
    private WeightedList(List<Weighted<E>> entries) { this.entries = List.copyOf(entries); this.totalWeight = entries.stream().mapToInt(Weighted::weight).sum(); }
    @SafeVarargs public static <E> WeightedList<E> of(E... values) { Builder<E> b = builder(); for (E v : values) b.add(v, 1); return b.build(); }
    public static <E> Builder<E> builder() { return new Builder<>(); }
    public List<Weighted<E>> unwrap() { return entries; }
    public Optional<E> getRandom(RandomSource random) {
        if (totalWeight <= 0) return Optional.empty();
        int r = random.nextInt(totalWeight);
        for (Weighted<E> w : entries) { r -= w.weight(); if (r < 0) return Optional.of(w.value()); }
        return Optional.empty();
    }

    public static final class Builder<E> {
        private final List<Weighted<E>> entries = new ArrayList<>();
        public Builder<E> add(E value, int weight) { entries.add(new Weighted<>(value, weight)); return this; }
        public Builder<E> add(E value) { return add(value, 1); }
        public WeightedList<E> build() { return new WeightedList<>(entries); }
    }
}
