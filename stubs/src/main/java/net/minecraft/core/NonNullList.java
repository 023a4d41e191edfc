// Stand-in for Minecraft's net.minecraft.core.NonNullList: a fixed-size list refusing nulls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final Object[] items;
    private final E defaultValue;
    private NonNullList(Object[] items, E defaultValue) { this.items = items; this.defaultValue = defaultValue; }
    public static <E> NonNullList<E> withSize(int size, E defaultValue) { Object[] a = new Object[size]; Arrays.fill(a, Objects.requireNonNull(defaultValue)); return new NonNullList<>(a, defaultValue); }
    @Override public void clear() { Arrays.fill(items, defaultValue); }
    @SuppressWarnings("unchecked") @Override public E get(int i) { return (E) items[i]; }
    @Override public E set(int i, E e) { E old = get(i); items[i] = Objects.requireNonNull(e); return old; }
    @Override public int size() { return items.length; }
}
