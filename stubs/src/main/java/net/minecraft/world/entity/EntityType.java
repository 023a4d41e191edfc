// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: a registered kind of entity with its factory, category and size.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", Builder.<ExperienceOrb>of(ExperienceOrb::new, MobCategory.MISC).sized(0.5F, 0.5F));
    /**
     * The factory throws here, while the game builds the player type with a factory that returns
     * null, so create gives null there instead of an exception.
     */
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of((t, l) -> { throw new UnsupportedOperationException("players join through the server"); }, MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F));

    private final Builder<T> b;
    private final ResourceKey<EntityType<?>> key;
    final float width, height, eyeHeight;

    private EntityType(Builder<T> b, ResourceKey<EntityType<?>> key) {
        this.b = b; this.key = key; width = b.width; height = b.height; eyeHeight = b.eyeHeight < 0 ? b.height * 0.85F : b.eyeHeight;
    }
    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(id));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }

    /**
     * The reason is ignored and no feature-flag check is made, while the game returns null for a
     * type not enabled in the level.
     */
    public T create(Level level, EntitySpawnReason reason) { return b.factory.create(this, level); }
    public Optional<ResourceKey<LootTable>> getDefaultLootTable() { return Optional.of(ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath(key.identifier().getNamespace(), "entities/" + key.identifier().getPath()))); }
    public String getDescriptionId() { return "entity." + key.identifier().getNamespace() + "." + key.identifier().getPath().replace('/', '.'); }
    public String toString() { return key.identifier().toString(); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F, eyeHeight = -1;
        private boolean fireImmune;
        private int clientTrackingRange = 5, updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> eyeHeight(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }
        public Builder<T> fireImmune() { this.fireImmune = true; return this; }
        public Builder<T> clientTrackingRange(int range) { this.clientTrackingRange = range; return this; }
        public Builder<T> updateInterval(int interval) { this.updateInterval = interval; return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this, key); }
    }
}
