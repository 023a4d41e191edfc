// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries: the registries filled by code.
package net.minecraft.core.registries;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public final class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(Registries.ROOT);
    public static final Registry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
    public static final Registry<MobEffect> MOB_EFFECT = make(Registries.MOB_EFFECT);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = make(Registries.PARTICLE_TYPE);
    public static final Registry<GameEvent> GAME_EVENT = make(Registries.GAME_EVENT);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = make(Registries.DATA_COMPONENT_TYPE);
    public static final Registry<Block> BLOCK = make(Registries.BLOCK);
    public static final Registry<Attribute> ATTRIBUTE = make(Registries.ATTRIBUTE);
    public static final Registry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = make(Registries.ITEM);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB);
    public static final Registry<TreeDecoratorType<?>> TREE_DECORATOR_TYPE = make(Registries.TREE_DECORATOR_TYPE);
    /**
     * This registry holds feature codecs here; Minecraft's worldgen/feature registry holds Feature
     * objects.
     */
    public static final Registry<MapCodec<? extends Feature>> FEATURE_TYPE = make(Registries.FEATURE_TYPE);
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> make(ResourceKey<Registry<T>> key) { MappedRegistry<T> r = new MappedRegistry<>(key); REGISTRY.register((ResourceKey) ResourceKey.create(Registries.ROOT, key.location()), r); return r; }
}
