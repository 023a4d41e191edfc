// Stand-in for Minecraft's net.minecraft.world.entity.OwnableEntity: an entity that may have an owner.
package net.minecraft.world.entity;

public interface OwnableEntity {
    EntityReference<LivingEntity> getOwnerReference();
    LivingEntity getOwner();
}
