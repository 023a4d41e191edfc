// Stand-in for Minecraft's net.minecraft.world.entity.EntityReference: a reference to an entity by UUID, resolved in a level.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public final class EntityReference<T extends Entity> {
    private final UUID uuid;
    private T entity;

    public EntityReference(T entity) { this.uuid = entity.getUUID(); this.entity = entity; }
    public EntityReference(UUID uuid) { this.uuid = uuid; }
    public UUID getUUID() { return uuid; }
    public T getEntity(Level level, Class<T> type) {
        if (entity == null || entity.isRemoved()) { Entity e = level.getEntity(uuid); entity = type.isInstance(e) ? type.cast(e) : null; }
        return entity;
    }
}
