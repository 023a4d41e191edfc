// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData: an entity's synced values by slot.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final SyncedDataHolder holder;
    private final Map<Integer, Object> values;
    private SynchedEntityData(SyncedDataHolder holder, Map<Integer, Object> values) { this.holder = holder; this.values = values; }
    /**
     * One global counter numbers every slot and the owner class is ignored, whereas Minecraft
     * numbers slots per entity class hierarchy.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer); }
    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) { if (!values.containsKey(key.id())) throw new IllegalArgumentException("Undefined data slot " + key.id()); return (T) values.get(key.id()); }
    public <T> void set(EntityDataAccessor<T> key, T value) { if (!Objects.equals(get(key), value)) { values.put(key.id(), value); holder.onSyncedDataUpdated(key); } }

    public static class Builder {
        private final SyncedDataHolder holder;
        private final Map<Integer, Object> values = new HashMap<>();
        public Builder(SyncedDataHolder holder) { this.holder = holder; }
        public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(holder, values); }
    }
}
