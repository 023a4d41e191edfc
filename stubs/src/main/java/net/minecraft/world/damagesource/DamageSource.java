// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: a damage type plus the entities behind it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/**
 * Unlike Minecraft's, exposes neither the direct entity nor a source position.
 */
public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity, causingEntity;
    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) { this.type = type; this.directEntity = directEntity; this.causingEntity = causingEntity; }
    public Entity getEntity() { return causingEntity; }
    public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
    @Override public String toString() { return "DamageSource (" + type.value().msgId() + ")"; }
}
