// Stand-in for Minecraft's net.minecraft.world.level.storage.DimensionDataStorage: a level's saved data, kept in memory and saved/loaded through each type's codec.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
    /**
     * Encoded data stays in this map keyed by id, where Minecraft writes each type to a file
     * instead.
     */
    public final Map<Identifier, Tag> saved = new HashMap<>();
    private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        return (T) cache.computeIfAbsent(type, t -> saved.containsKey(type.id()) ? type.codec().decode(saved.get(type.id())) : type.constructor().get());
    }
    public void saveAndJoin() { cache.forEach((type, data) -> { if (data.isDirty()) { save(type, data); data.setDirty(false); } }); }
    @SuppressWarnings("unchecked")
    private <T extends SavedData> void save(SavedDataType<T> type, SavedData data) { saved.put(type.id(), type.codec().encode((T) data)); }
    public void close() { saveAndJoin(); cache.clear(); }
}
