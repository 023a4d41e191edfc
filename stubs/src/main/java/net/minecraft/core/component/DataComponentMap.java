// Stand-in for Minecraft's net.minecraft.core.component.DataComponentMap: a fixed set of data components.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

public interface DataComponentMap extends DataComponentGetter {
    static Builder builder() { return new Builder(); }

    final class Builder {
        private final Map<DataComponentType<?>, Object> map = new LinkedHashMap<>();
        public <T> Builder set(DataComponentType<T> type, T value) { if (value == null) map.remove(type); else map.put(type, value); return this; }
        public DataComponentMap build() {
            Map<DataComponentType<?>, Object> m = Map.copyOf(map);
            return new DataComponentMap() {
                @SuppressWarnings("unchecked") @Override public <T> T get(DataComponentType<? extends T> type) { return (T) m.get(type); }
            };
        }
    }
}
