// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks in use, registered under minecraft: ids.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class Blocks {
    /**
     * A plain Block here, while Minecraft's air is an AirBlock.
     */
    public static final Block AIR = register("air", Block::new, Properties.of().air().replaceable().noCollision());
    public static final Block WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p), Properties.of().mapColor(MapColor.WATER).replaceable().noCollision().strength(100.0F));
    public static final Block OAK_LOG = register("oak_log", RotatedPillarBlock::new, Properties.of().mapColor(MapColor.WOOD).strength(2.0F).sound(SoundType.WOOD));
    public static final Block OAK_PLANKS = register("oak_planks", Block::new, Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD));
    public static final Block OAK_LEAVES = register("oak_leaves", LeavesBlock::new, leaves());
    public static final Block SPRUCE_LEAVES = register("spruce_leaves", LeavesBlock::new, leaves());
    /**
     * A plain Block that grows nothing, unlike Minecraft, whose oak sapling is a SaplingBlock with
     * a tree grower.
     */
    public static final Block OAK_SAPLING = register("oak_sapling", Block::new, plant().sound(SoundType.GRASS));
    public static final Block OAK_DOOR = register("oak_door", p -> new DoorBlock(BlockSetType.OAK, p), Properties.of().mapColor(MapColor.WOOD).strength(3.0F).noOcclusion().pushReaction(PushReaction.POPPED));
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", p -> new TrapDoorBlock(BlockSetType.OAK, p), Properties.of().mapColor(MapColor.WOOD).strength(3.0F).noOcclusion());
    public static final Block OAK_BUTTON = register("oak_button", p -> new ButtonBlock(BlockSetType.OAK, 30, p), Properties.of().noCollision().strength(0.5F).pushReaction(PushReaction.POPPED));
    public static final Block OAK_PRESSURE_PLATE = register("oak_pressure_plate", p -> new PressurePlateBlock(BlockSetType.OAK, p), Properties.of().mapColor(MapColor.WOOD).noCollision().strength(0.5F).pushReaction(PushReaction.POPPED));
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", SweetBerryBushBlock::new, plant().sound(SoundType.SWEET_BERRY_BUSH));
    /**
     * A plain Block here, while Minecraft's poppy is a FlowerBlock with a suspicious stew effect.
     */
    public static final Block POPPY = register("poppy", Block::new, plant().sound(SoundType.GRASS));
    public static final Block SHORT_GRASS = register("short_grass", TallGrassBlock::new, plant().replaceable().sound(SoundType.GRASS));
    /**
     * Each colour gets a TransparentBlock, and each pane an IronBarsBlock, that doesn't know its
     * colour, unlike Minecraft's StainedGlassBlock and StainedGlassPaneBlock.
     */
    public static final Colored STAINED_GLASS = colored("stained_glass", TransparentBlock::new);
    public static final Colored STAINED_GLASS_PANE = colored("stained_glass_pane", IronBarsBlock::new);

    public static final class Colored {
        private final Map<DyeColor, Block> byColor;
        private Colored(Map<DyeColor, Block> byColor) { this.byColor = byColor; }
        public Block pick(DyeColor color) { return byColor.get(color); }
    }

    private static Properties leaves() { return Properties.of().mapColor(MapColor.PLANT).strength(0.2F).sound(SoundType.GRASS).noOcclusion(); }
    private static Properties plant() { return Properties.of().mapColor(MapColor.PLANT).noCollision().instabreak().pushReaction(PushReaction.POPPED); }
    private static Colored colored(String suffix, Function<Properties, Block> factory) {
        Map<DyeColor, Block> map = new EnumMap<>(DyeColor.class);
        for (DyeColor c : DyeColor.values()) map.put(c, register(c.getName() + "_" + suffix, factory, Properties.of().strength(0.3F).sound(SoundType.GLASS).noOcclusion()));
        return new Colored(map);
    }
    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }
}
