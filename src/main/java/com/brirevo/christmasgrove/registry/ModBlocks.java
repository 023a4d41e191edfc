/*
 * Registers the mod's blocks through a platform registry service and keeps suppliers rather than
 * block instances. Each helper call registers one block and also files its supplier into
 * bookkeeping collections: every block, the blocks that get an item, the cutout and translucent
 * render groups, and grouped stone and wood families. The static fields run these helpers top to
 * bottom when the class loads, so the collections must exist before the first block field. Other
 * code reads the collections back through unmodifiable views.
 */
package com.brirevo.christmasgrove.registry;

import com.brirevo.christmasgrove.block.AdventCalendarBlock;
import com.brirevo.christmasgrove.block.CookieJarBlock;
import com.brirevo.christmasgrove.block.FestiveWallDecorBlock;
import com.brirevo.christmasgrove.block.GiftBoxBlock;
import com.brirevo.christmasgrove.block.GumdropBushBlock;
import com.brirevo.christmasgrove.block.MarshmallowBlock;
import com.brirevo.christmasgrove.block.StarBlock;
import com.brirevo.christmasgrove.platform.Services;
import com.brirevo.christmasgrove.worldgen.ModTreeGrowers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.ColorRGBA;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.UntintedParticleLeavesBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.sounds.AmbientLeavesBlockSoundPlayer;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public final class ModBlocks {
    /**
     * Wall is null when the set is built with the wall flag off, as for cookie tiles, so readers
     * must check it before calling get.
     */
    public record StoneSet(String name, Supplier<Block> base, Supplier<Block> stairs,
                           Supplier<Block> slab, Supplier<Block> wall) {}

    /**
     * Holds fifteen block suppliers plus the wood prefix; the leaves supplier may use an id that
     * does not start with that prefix.
     */
    public record WoodSet(String name, Supplier<Block> log, Supplier<Block> wood,
                          Supplier<Block> strippedLog, Supplier<Block> strippedWood,
                          Supplier<Block> planks, Supplier<Block> stairs, Supplier<Block> slab,
                          Supplier<Block> fence, Supplier<Block> fenceGate, Supplier<Block> door,
                          Supplier<Block> trapdoor, Supplier<Block> button,
                          Supplier<Block> pressurePlate, Supplier<Block> leaves,
                          Supplier<Block> sapling) {}

    /**
     * These collections must stay declared above the block fields. Static initializers run in
     * textual order, and the register calls made by those fields add to these collections, which
     * would still be null if declared below, failing class loading.
     */
    private static final List<Supplier<? extends Block>> ALL = new ArrayList<>();
    /**
     * Keyed by registry id, and LinkedHashMap keeps insertion order, so readers see blocks in
     * declaration order. A repeated id would replace the map entry while ALL kept both suppliers.
     */
    private static final Map<String, Supplier<? extends Block>> WITH_ITEM = new LinkedHashMap<>();
    /**
     * A block is in a render group only when its supplier passed through cutout or translucent;
     * unwrapped blocks such as frosting are in neither list.
     */
    private static final List<Supplier<? extends Block>> CUTOUT = new ArrayList<>();
    private static final List<Supplier<? extends Block>> TRANSLUCENT = new ArrayList<>();
    private static final List<StoneSet> STONE_SETS = new ArrayList<>();
    private static final List<WoodSet> WOOD_SETS = new ArrayList<>();

    private ModBlocks() {}

    // ---- Loose blocks -------------------------------------------------------

    public static final Supplier<Block> FROSTING = register("frosting", Block::new,
            () -> Properties.of().mapColor(MapColor.SNOW).strength(0.4F).sound(SoundType.SNOW));

    public static final Supplier<Block> FROSTED_GINGERBREAD = register("frosted_gingerbread", Block::new,
            () -> Properties.of().mapColor(MapColor.SNOW).strength(0.7F).sound(SoundType.MUD_BRICKS));

    public static final Supplier<Block> GINGERBREAD = register("gingerbread", Block::new,
            () -> Properties.of().mapColor(MapColor.TERRACOTTA_ORANGE).strength(0.7F).sound(SoundType.MUD_BRICKS));

    /**
     * Behaves like sand and falls when unsupported; the colour value is passed to
     * ColoredFallingBlock for its falling-dust particles.
     */
    public static final Supplier<Block> SUGAR_SAND = register("sugar_sand",
            p -> new ColoredFallingBlock(new ColorRGBA(0xF4ECDD), p),
            () -> Properties.of().mapColor(MapColor.SAND).strength(0.5F).sound(SoundType.SAND));

    public static final Supplier<Block> MARSHMALLOW_BLOCK = register("marshmallow_block", MarshmallowBlock::new,
            () -> Properties.of().mapColor(MapColor.SNOW).strength(0.5F).sound(SoundType.WOOL)
                    .bounceRestitution(0.85F));

    // ---- Stone sets ---------------------------------------------------------

    public static final StoneSet PEPPERMINT_STONE =
            stoneSet("peppermint_stone", true, () -> stone(MapColor.QUARTZ, 1.5F, 6.0F, SoundType.CALCITE));

    /**
     * Each stoneSet call with the wall flag on registers four blocks, e.g. peppermint_bricks,
     * peppermint_bricks_stairs, peppermint_bricks_slab and peppermint_bricks_wall.
     */
    public static final StoneSet PEPPERMINT_BRICKS =
            stoneSet("peppermint_bricks", true, () -> stone(MapColor.QUARTZ, 1.5F, 6.0F, SoundType.CALCITE));

    public static final StoneSet ICING_BRICKS =
            stoneSet("icing_bricks", true, () -> stone(MapColor.SNOW, 1.2F, 5.0F, SoundType.CALCITE));

    public static final StoneSet GINGERBREAD_BRICKS =
            stoneSet("gingerbread_bricks", true, () -> stone(MapColor.TERRACOTTA_ORANGE, 1.2F, 5.0F, SoundType.MUD_BRICKS));

    /**
     * The false flag skips the wall, so COOKIE_TILES.wall() is null and cookie_tiles_wall has no
     * block and no item entry.
     */
    public static final StoneSet COOKIE_TILES =
            stoneSet("cookie_tiles", false, () -> stone(MapColor.COLOR_BROWN, 1.2F, 5.0F, SoundType.PACKED_MUD));

    /**
     * Returns a new Properties object on every call, so a caller that chains forceSolidOn onto one
     * result changes only that block's copy. requiresCorrectToolForDrops means the block drops
     * nothing unless mined with the proper tool.
     */
    private static BlockBehaviour.Properties stone(MapColor color, float hardness, float resistance, SoundType sound) {
        return Properties.of().mapColor(color).instrument(NoteBlockInstrument.BASEDRUM)
                .requiresCorrectToolForDrops().strength(hardness, resistance).sound(sound);
    }

    /**
     * Copies every property of pink stained glass, including its sound and strength, and joins the
     * translucent group.
     */
    public static final Supplier<Block> CANDY_GLASS = translucent(register("candy_glass", TransparentBlock::new,
            () -> Properties.ofFullCopy(Blocks.STAINED_GLASS.pick(DyeColor.PINK))));

    /**
     * Uses IronBarsBlock, the class vanilla panes build on, so it connects to neighbouring panes
     * and walls.
     */
    public static final Supplier<Block> CANDY_GLASS_PANE = translucent(register("candy_glass_pane", IronBarsBlock::new,
            () -> Properties.ofFullCopy(Blocks.STAINED_GLASS_PANE.pick(DyeColor.PINK))));

    // ---- Wood sets ---------------------------------------------------------

    public static final WoodSet CANDY_CANE = woodSet("candy_cane", "gumdrop_leaves",
            MapColor.COLOR_RED, MapColor.SNOW, ModTreeGrowers.CANDY_CANE, BlockSetType.CHERRY, WoodType.CHERRY);

    /**
     * The leaves id is passed separately because it need not follow the wood name: the candy cane
     * set uses gumdrop_leaves instead of candy_cane_leaves.
     */
    public static final WoodSet FESTIVE_FIR = woodSet("festive_fir", "festive_fir_leaves",
            MapColor.PODZOL, MapColor.COLOR_GREEN, ModTreeGrowers.FESTIVE_FIR, BlockSetType.SPRUCE, WoodType.SPRUCE);

    /**
     * Registers fifteen blocks derived from one wood prefix, e.g. festive_fir gives
     * festive_fir_log, stripped_festive_fir_wood, festive_fir_fence_gate and festive_fir_sapling.
     * It then records the set in WOOD_SETS. The set type drives door, trapdoor, button and
     * pressure plate behaviour, while the wood type is used only by the fence gate.
     */
    private static WoodSet woodSet(String wood, String leavesId, MapColor barkColor, MapColor leavesColor,
                                   TreeGrower grower, BlockSetType setType, WoodType woodType) {
        // The four pillar variants share this supplier, but each get builds a fresh oak-log copy
        // recoloured with the bark colour, so no two blocks share one Properties object.
        Supplier<BlockBehaviour.Properties> logProps = () -> Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(barkColor);
        Supplier<BlockBehaviour.Properties> plankProps = () -> Properties.ofFullCopy(Blocks.OAK_PLANKS).mapColor(barkColor);

        Supplier<Block> log = register(wood + "_log", RotatedPillarBlock::new, logProps);
        Supplier<Block> woodBlock = register(wood + "_wood", RotatedPillarBlock::new, logProps);
        Supplier<Block> strippedLog = register("stripped_" + wood + "_log", RotatedPillarBlock::new, logProps);
        Supplier<Block> strippedWood = register("stripped_" + wood + "_wood", RotatedPillarBlock::new, logProps);
        Supplier<Block> planks = register(wood + "_planks", Block::new, plankProps);
        // The planks' default state is read only inside the factory, so the planks block must
        // already be built when the stairs are constructed.
        Supplier<Block> stairs = register(wood + "_stairs",
                p -> new StairBlock(planks.get().defaultBlockState(), p), plankProps);
        Supplier<Block> slab = register(wood + "_slab", SlabBlock::new, plankProps);
        Supplier<Block> fence = register(wood + "_fence", FenceBlock::new, plankProps);
        // forceSolidOn is applied to a fresh copy from plankProps, so the fence gate is changed
        // and the planks, slab and fence are not.
        Supplier<Block> fenceGate = register(wood + "_fence_gate",
                p -> new FenceGateBlock(woodType, p), () -> plankProps.get().forceSolidOn());
        // Doors and trapdoors go into the cutout group.
        Supplier<Block> door = cutout(register(wood + "_door",
                p -> new DoorBlock(setType, p),
                () -> Properties.ofFullCopy(Blocks.OAK_DOOR).mapColor(barkColor)));
        Supplier<Block> trapdoor = cutout(register(wood + "_trapdoor",
                p -> new TrapDoorBlock(setType, p),
                () -> Properties.ofFullCopy(Blocks.OAK_TRAPDOOR).mapColor(barkColor)));
        // Passes 30 as the press duration in ticks. The oak button properties are copied without a
        // map colour override, unlike the other parts of the set.
        Supplier<Block> button = register(wood + "_button",
                p -> new ButtonBlock(setType, 30, p), () -> Properties.ofFullCopy(Blocks.OAK_BUTTON));
        Supplier<Block> pressurePlate = register(wood + "_pressure_plate",
                p -> new PressurePlateBlock(setType, p),
                () -> Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE).mapColor(barkColor));
        // The leaves are built through the shared leaves helper with the set's leaves colour, and
        // they and the sapling join the cutout group.
        Supplier<Block> leaves = cutout(register(leavesId, ModBlocks::leaves,
                () -> Properties.ofFullCopy(Blocks.OAK_LEAVES).mapColor(leavesColor)));
        // The sapling hands the given tree grower to SaplingBlock, which uses it to grow the set's
        // tree.
        Supplier<Block> sapling = cutout(register(wood + "_sapling",
                p -> new SaplingBlock(grower, p),
                () -> Properties.ofFullCopy(Blocks.OAK_SAPLING).mapColor(leavesColor)));

        var set = new WoodSet(wood, log, woodBlock, strippedLog, strippedWood, planks, stairs,
                slab, fence, fenceGate, door, trapdoor, button, pressurePlate, leaves, sapling);
        // Sets are appended in declaration order, so CANDY_CANE comes before FESTIVE_FIR in
        // woodSets.
        WOOD_SETS.add(set);
        return set;
    }

    // ---- Leaves & plants ----------------------------------------------------

    public static final Supplier<Block> RED_LIT_FIR_LEAVES = cutout(register("red_lit_festive_fir_leaves",
            ModBlocks::leaves, ModBlocks::litLeaves));

    public static final Supplier<Block> GOLD_LIT_FIR_LEAVES = cutout(register("gold_lit_festive_fir_leaves",
            ModBlocks::leaves, ModBlocks::litLeaves));

    public static final Supplier<Block> BLUE_LIT_FIR_LEAVES = cutout(register("blue_lit_festive_fir_leaves",
            ModBlocks::leaves, ModBlocks::litLeaves));

    /**
     * Copies spruce leaves and gives every block state light level 9. The three lit variants share
     * this method, so they differ only by registry id.
     */
    private static BlockBehaviour.Properties litLeaves() {
        return Properties.ofFullCopy(Blocks.SPRUCE_LEAVES).lightLevel(s -> 9);
    }

    /**
     * Every leaves block made here, both the wood-set leaves and the lit variants, gets the same
     * particle chance, tinted-leaves particle colour and no ambient sound.
     */
    private static Block leaves(BlockBehaviour.Properties props) {
        return new UntintedParticleLeavesBlock(0.01F,
                ColorParticleOption.create(ParticleTypes.TINTED_LEAVES, 0xFF2E6B3A),
                AmbientLeavesBlockSoundPlayer.noAmbientSound(), props);
    }

    /**
     * Registered without an item, so the bush appears in all and cutoutBlocks but not in
     * blocksWithItems.
     */
    public static final Supplier<Block> GUMDROP_BUSH = cutout(registerNoItem("gumdrop_bush", GumdropBushBlock::new,
            () -> Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).mapColor(MapColor.COLOR_PINK)));

    /**
     * The three flowers pass FlowerBlock a status effect and a duration: speed 6 here,
     * regeneration 4 and absorption 6 below.
     */
    public static final Supplier<Block> LOLLIPOP_FLOWER = cutout(register("lollipop_flower",
            p -> new FlowerBlock(MobEffects.SPEED, 6, p),
            () -> Properties.ofFullCopy(Blocks.POPPY).mapColor(MapColor.COLOR_PINK)));

    public static final Supplier<Block> POINSETTIA = cutout(register("poinsettia",
            p -> new FlowerBlock(MobEffects.REGENERATION, 4, p),
            () -> Properties.ofFullCopy(Blocks.POPPY).mapColor(MapColor.COLOR_RED)));

    public static final Supplier<Block> HOLLY = cutout(register("holly",
            p -> new FlowerBlock(MobEffects.ABSORPTION, 6, p),
            () -> Properties.ofFullCopy(Blocks.POPPY).mapColor(MapColor.COLOR_GREEN)));

    /**
     * Short-grass behaviour and shape, recoloured to the snow map colour.
     */
    public static final Supplier<Block> SUGAR_GRASS = cutout(register("sugar_grass", TallGrassBlock::new,
            () -> Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.SNOW)));

    // ---- Ores ----------------------------------------------------------------

    public static final Supplier<Block> SUGAR_CRYSTAL_ORE = register("sugar_crystal_ore",
            p -> new DropExperienceBlock(UniformInt.of(3, 7), p),
            () -> Properties.of().mapColor(MapColor.QUARTZ).instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops().strength(3.0F, 3.0F).sound(SoundType.CALCITE));

    /**
     * The two ores differ only in their experience drops: UniformInt.of(1, 3) yields 1 to 3
     * inclusive when mined, while sugar crystal ore yields 3 to 7.
     */
    public static final Supplier<Block> CINNAMON_ORE = register("cinnamon_ore",
            p -> new DropExperienceBlock(UniformInt.of(1, 3), p),
            () -> Properties.of().mapColor(MapColor.QUARTZ).instrument(NoteBlockInstrument.BASEDRUM)
                    .requiresCorrectToolForDrops().strength(3.0F, 3.0F).sound(SoundType.CALCITE));

    /**
     * Unlike the ores, this block has no note-block instrument.
     */
    public static final Supplier<Block> SUGAR_CRYSTAL_BLOCK = register("sugar_crystal_block", Block::new,
            () -> Properties.of().mapColor(MapColor.COLOR_LIGHT_BLUE).requiresCorrectToolForDrops()
                    .strength(5.0F, 6.0F).sound(SoundType.AMETHYST));

    // ---- Festive decor ---------------------------------------------------------

    public static final Supplier<Block> FESTIVE_LIGHTS = cutout(register("festive_lights", FestiveWallDecorBlock::new,
            () -> Properties.of().mapColor(MapColor.COLOR_RED).noCollision().strength(0.2F)
                    .sound(SoundType.GLASS).lightLevel(s -> 12).pushReaction(PushReaction.POPPED)));

    /**
     * The wall decorations have no collision box, and PushReaction.POPPED makes a piston break
     * them instead of moving them.
     */
    public static final Supplier<Block> WREATH = cutout(register("wreath", FestiveWallDecorBlock::new,
            () -> Properties.of().mapColor(MapColor.COLOR_GREEN).noCollision().strength(0.2F)
                    .sound(SoundType.AZALEA_LEAVES).pushReaction(PushReaction.POPPED)));

    /**
     * Breaks instantly and gives full light level 15, brighter than the festive lights at 12.
     */
    public static final Supplier<Block> CHRISTMAS_STAR = cutout(register("christmas_star", StarBlock::new,
            () -> Properties.of().mapColor(MapColor.GOLD).noCollision().instabreak()
                    .sound(SoundType.AMETHYST_CLUSTER).lightLevel(s -> 15).pushReaction(PushReaction.POPPED)));

    /**
     * The three gift boxes share the giftBox properties and differ only in map colour and id.
     */
    public static final Supplier<Block> RED_GIFT_BOX = cutout(register("red_gift_box", GiftBoxBlock::new,
            () -> giftBox(MapColor.COLOR_RED)));
    public static final Supplier<Block> GREEN_GIFT_BOX = cutout(register("green_gift_box", GiftBoxBlock::new,
            () -> giftBox(MapColor.COLOR_GREEN)));
    public static final Supplier<Block> BLUE_GIFT_BOX = cutout(register("blue_gift_box", GiftBoxBlock::new,
            () -> giftBox(MapColor.COLOR_BLUE)));

    /**
     * Fresh Properties per call; POPPED means a piston breaks the box instead of pushing it.
     */
    private static BlockBehaviour.Properties giftBox(MapColor color) {
        return Properties.of().mapColor(color).strength(0.4F).sound(SoundType.WOOL).pushReaction(PushReaction.POPPED);
    }

    /**
     * noOcclusion stops the jar from hiding neighbouring faces; MapColor.NONE keeps it off maps.
     */
    public static final Supplier<Block> COOKIE_JAR = cutout(register("cookie_jar", CookieJarBlock::new,
            () -> Properties.of().mapColor(MapColor.NONE).strength(0.5F).sound(SoundType.GLASS).noOcclusion()));

    /**
     * The only decor block not passed to cutout, so it is in neither render group.
     */
    public static final Supplier<Block> ADVENT_CALENDAR = register("advent_calendar", AdventCalendarBlock::new,
            () -> Properties.of().mapColor(MapColor.COLOR_RED).strength(1.0F).sound(SoundType.WOOD));

    // ---- Registration plumbing ---------------------------------------------------

    private static <B extends Block> Supplier<B> register(String id,
                                                          Function<BlockBehaviour.Properties, B> factory,
                                                          Supplier<BlockBehaviour.Properties> props) {
        // Registers the block, then records it under its id as one that also gets an item.
        Supplier<B> block = registerNoItem(id, factory, props);
        WITH_ITEM.put(id, block);
        return block;
    }

    private static <B extends Block> Supplier<B> registerNoItem(String id,
                                                                Function<BlockBehaviour.Properties, B> factory,
                                                                Supplier<BlockBehaviour.Properties> props) {
        // Neither the properties nor the block are built here. The lambda calls props.get only
        // when the registry invokes it with the key, and setId stamps that key onto the properties
        // before the factory constructs the block.
        Supplier<B> block = Services.REGISTRY.registerKeyed(BuiltInRegistries.BLOCK, id,
                key -> factory.apply(props.get().setId(key)));
        // Every registered block, with or without an item, is added here.
        ALL.add(block);
        return block;
    }

    /**
     * Returns its argument unchanged, so it can wrap a register call inline.
     */
    private static <B extends Block> Supplier<B> cutout(Supplier<B> block) {
        CUTOUT.add(block);
        return block;
    }

    private static <B extends Block> Supplier<B> translucent(Supplier<B> block) {
        TRANSLUCENT.add(block);
        return block;
    }

    /**
     * Registers base, stairs and slab from one properties supplier, plus a wall when the flag is
     * set, and appends the set to STONE_SETS.
     */
    private static StoneSet stoneSet(String name, boolean wall, Supplier<BlockBehaviour.Properties> props) {
        Supplier<Block> base = register(name, Block::new, props);
        // Like the wood stairs, this calls base.get only at construction time, so the base block
        // must already exist.
        Supplier<Block> stairs = register(name + "_stairs",
                p -> new StairBlock(base.get().defaultBlockState(), p), props);
        Supplier<Block> slab = register(name + "_slab", SlabBlock::new, props);
        // Walls get forceSolidOn on their own fresh copy; when the flag is off no wall is
        // registered and the set stores null.
        Supplier<Block> walled = wall ? register(name + "_wall", WallBlock::new,
                () -> props.get().forceSolidOn()) : null;
        var set = new StoneSet(name, base, stairs, slab, walled);
        STONE_SETS.add(set);
        return set;
    }

    // ---- Read API -----------------------------------------------------------------

    public static Map<String, Supplier<? extends Block>> blocksWithItems() {
        // A read-only view of the live map, not a snapshot: insertion order is kept and later
        // registrations show through.
        return Collections.unmodifiableMap(WITH_ITEM);
    }

    /**
     * Every block in registration order, including those registered without items.
     */
    public static List<Supplier<? extends Block>> all() {
        return Collections.unmodifiableList(ALL);
    }

    /**
     * Blocks wrapped by cutout, in registration order.
     */
    public static List<Supplier<? extends Block>> cutoutBlocks() {
        return Collections.unmodifiableList(CUTOUT);
    }

    /**
     * Only the two candy glass blocks are added to this group.
     */
    public static List<Supplier<? extends Block>> translucentBlocks() {
        return Collections.unmodifiableList(TRANSLUCENT);
    }

    public static List<StoneSet> stoneSets() {
        return Collections.unmodifiableList(STONE_SETS);
    }

    /**
     * Read-only view of the two wood sets, in declaration order.
     */
    public static List<WoodSet> woodSets() {
        return Collections.unmodifiableList(WOOD_SETS);
    }

    // Calling this loads the class, which runs the registrations above.
    public static void init() {}
}
