/*
 * Builds the data-generated worldgen entries in two passes: features() registers each configured
 * feature under a ModConfiguredFeatures key, and placed() resolves those keys through the feature
 * registry and registers placed features that decide how often and where each one runs. Several
 * placed keys reuse one configured feature with different counts or rarities, so one tree, gift
 * box, grass or ore definition serves its sparse, common and dense variants. The patch helper
 * builds the shared modifier chain for small surface decorations. Because placed() resolves keys
 * with getOrThrow, every key it names must already be registered by features().
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.worldgen.GiantCandyCaneFeature;
import com.brirevo.christmasgrove.worldgen.MarshmallowIslandFeature;
import com.brirevo.christmasgrove.worldgen.ModConfiguredFeatures;
import com.brirevo.christmasgrove.worldgen.ModPlacedFeatures;
import com.brirevo.christmasgrove.worldgen.StarTopDecorator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.util.random.WeightedList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.DiskFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.SimpleBlockFeature;
import net.minecraft.world.level.levelgen.feature.TreeFeature;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.SpruceFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.OffsetPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;

/**
 * Worldgen data: the features and their placements. Trees are {@link TreeFeature.Builder}s anchored on
 * gingerbread soil, ground decorations are {@link SimpleBlockFeature}s / {@link DiskFeature}s, and
 * vanilla's {@code VegetationPlacements} / {@link PlacementUtils} helpers set the densities.
 */
final class ModWorldgen {

    /**
     * Private constructor, so the class is used only through its static bootstrap methods.
     */
    private ModWorldgen() {}

    /**
     * Registers the configured features. With StraightTrunkPlacer's base height plus its two
     * random parts, candy cane trunks come out 5 to 7 blocks tall and fir trunks 6 to 9. Fir
     * leaves weigh 14 plain against 2 for each lit colour, so of 20 weight units about 14 go to
     * plain leaves and 2 to each colour.
     */
    static void features(BootstrapContext<Feature> context) {
        // One soil provider holder is shared by both tree builders, so changing it changes the
        // soil for both trees.
        Holder<BlockStateProvider> gingerbreadSoil =
                BlockStateProvider.holderOf(ModBlocks.GINGERBREAD.get());

        // candy cane tree: straight trunk of candy cane logs, modest round crown.
        context.register(ModConfiguredFeatures.CANDY_CANE_TREE,
                new TreeFeature.Builder(
                        BlockStateProvider.of(ModBlocks.CANDY_CANE.log().get()),
                        new StraightTrunkPlacer(5, 2, 0),
                        BlockStateProvider.of(ModBlocks.CANDY_CANE.leaves().get()),
                        new BlobFoliagePlacer(ConstantInt.of(3), ConstantInt.of(0), 3),
                        new TwoLayersFeatureSize(1, 0, 1),
                        gingerbreadSoil)
                        .ignoreVines()
                        .build());

        // festive firs: spruce crown with a dusting of lit leaves and a star decorator on top.
        context.register(ModConfiguredFeatures.FESTIVE_FIR_TREE,
                new TreeFeature.Builder(
                        BlockStateProvider.of(ModBlocks.FESTIVE_FIR.log().get()),
                        new StraightTrunkPlacer(6, 2, 1),
                        new WeightedStateProvider(WeightedList.<BlockState>builder()
                                .add(ModBlocks.FESTIVE_FIR.leaves().get().defaultBlockState(), 14)
                                .add(ModBlocks.RED_LIT_FIR_LEAVES.get().defaultBlockState(), 2)
                                .add(ModBlocks.GOLD_LIT_FIR_LEAVES.get().defaultBlockState(), 2)
                                .add(ModBlocks.BLUE_LIT_FIR_LEAVES.get().defaultBlockState(), 2)),
                        new SpruceFoliagePlacer(UniformInt.of(2, 3), UniformInt.of(0, 2), UniformInt.of(1, 2)),
                        new TwoLayersFeatureSize(2, 0, 2),
                        gingerbreadSoil)
                        .decorators(List.of(StarTopDecorator.INSTANCE))
                        .ignoreVines()
                        .build());

        // colourful sugar flowers.
        context.register(ModConfiguredFeatures.SWEET_FLOWERS,
                new SimpleBlockFeature(new WeightedStateProvider(WeightedList.<BlockState>builder()
                        .add(ModBlocks.LOLLIPOP_FLOWER.get().defaultBlockState(), 3)
                        .add(ModBlocks.POINSETTIA.get().defaultBlockState(), 3)
                        .add(ModBlocks.HOLLY.get().defaultBlockState(), 2))));

        // A single fixed state, unlike the flower mix above, whose weights 3, 3 and 2 out of 8
        // give lollipop flowers and poinsettias 37.5% each and holly 25%.
        context.register(ModConfiguredFeatures.SUGAR_GRASS,
                new SimpleBlockFeature(BlockStateProvider.of(ModBlocks.SUGAR_GRASS.get())));

        // gumdrop bushes are placed fully grown.
        context.register(ModConfiguredFeatures.GUMDROP_BUSHES,
                new SimpleBlockFeature(BlockStateProvider.of(ModBlocks.GUMDROP_BUSH.get()
                        .defaultBlockState().setValue(SweetBerryBushBlock.AGE, 3))));

        // gift boxes in three equally likely colours.
        context.register(ModConfiguredFeatures.GIFT_BOXES,
                new SimpleBlockFeature(new WeightedStateProvider(WeightedList.<BlockState>builder()
                        .add(ModBlocks.RED_GIFT_BOX.get().defaultBlockState(), 1)
                        .add(ModBlocks.GREEN_GIFT_BOX.get().defaultBlockState(), 1)
                        .add(ModBlocks.BLUE_GIFT_BOX.get().defaultBlockState(), 1))));

        // big structures (see GiantCandyCaneFeature / MarshmallowIslandFeature).
        context.register(ModConfiguredFeatures.GIANT_CANDY_CANE, new GiantCandyCaneFeature());
        // Both large features are registered as bare instances with no configuration passed here,
        // so their shape comes entirely from their own classes.
        context.register(ModConfiguredFeatures.MARSHMALLOW_ISLAND, new MarshmallowIslandFeature());

        // little frosting patches replacing the frosted ground.
        context.register(ModConfiguredFeatures.FROSTING_PATCH,
                new DiskFeature(BlockStateProvider.holderOf(ModBlocks.FROSTING.get()),
                        BlockPredicate.matchesBlocks(ModBlocks.FROSTED_GINGERBREAD.get()),
                        UniformInt.of(2, 5), 1));

        // ore veins in peppermint stone.
        Block peppermintStone = ModBlocks.PEPPERMINT_STONE.base().get();
        // BlockMatchTest means only the exact peppermint stone base block is replaced; the
        // trailing number (7 here, 10 for cinnamon) is the size argument handed to OreFeature.
        context.register(ModConfiguredFeatures.ORE_SUGAR_CRYSTAL, new OreFeature(
                new BlockMatchTest(peppermintStone),
                ModBlocks.SUGAR_CRYSTAL_ORE.get().defaultBlockState(), 7));
        // The cinnamon ore is configured once and placed twice below, as ORE_CINNAMON and
        // ORE_CINNAMON_EXTRA.
        context.register(ModConfiguredFeatures.ORE_CINNAMON, new OreFeature(
                new BlockMatchTest(peppermintStone),
                ModBlocks.CINNAMON_ORE.get().defaultBlockState(), 10));
    }

    /**
     * Registers placed features. Each one pairs a configured feature from features() with a
     * modifier chain that sets its per-chunk frequency, spread, height and filters.
     */
    static void placed(BootstrapContext<PlacedFeature> context) {
        // getOrThrow fails at bootstrap if a key was not registered in features(), which enforces
        // the order between the two passes.
        HolderGetter<Feature> features = context.lookup(Registries.FEATURE);

        // trees use vanilla's tree placement helper with the matching sapling as survival check.
        PlacementUtils.register(context, ModPlacedFeatures.CANDY_CANE_TREES,
                features.getOrThrow(ModConfiguredFeatures.CANDY_CANE_TREE),
                VegetationPlacements.treePlacement(PlacementUtils.countExtra(3, 0.1f, 1),
                        ModBlocks.CANDY_CANE.sapling().get()));
        // countExtra(1, 0.5f, 1) gives one or two firs with equal odds. For the candy canes above,
        // countExtra(3, 0.1f, 1) gives three trees in most chunks and four in one chunk out of
        // ten. treePlacement also adds the square spread, a zero water depth limit, the ocean
        // floor heightmap and the biome filter.
        PlacementUtils.register(context, ModPlacedFeatures.FESTIVE_FIR_TREES,
                features.getOrThrow(ModConfiguredFeatures.FESTIVE_FIR_TREE),
                VegetationPlacements.treePlacement(PlacementUtils.countExtra(1, 0.5f, 1),
                        ModBlocks.FESTIVE_FIR.sapling().get()));

        // ground decorations need air above frosted gingerbread (or frosting).
        BlockPredicate onGingerbread = BlockPredicate.allOf(
                BlockPredicate.ONLY_IN_AIR_PREDICATE,
                BlockPredicate.matchesBlocks(Direction.DOWN, ModBlocks.FROSTED_GINGERBREAD.get()));
        // Unlike onGingerbread, this also accepts frosting below, so gift boxes can sit on
        // frosting patches while gumdrop bushes cannot.
        BlockPredicate onGround = BlockPredicate.allOf(
                BlockPredicate.ONLY_IN_AIR_PREDICATE,
                BlockPredicate.matchesBlocks(Direction.DOWN,
                        ModBlocks.FROSTED_GINGERBREAD.get(), ModBlocks.FROSTING.get()));

        // Flowers run in about one chunk in two. Their filter only requires air, so no ground
        // block is checked at this stage.
        PlacementUtils.register(context, ModPlacedFeatures.SWEET_FLOWERS,
                features.getOrThrow(ModConfiguredFeatures.SWEET_FLOWERS),
                patch(RarityFilter.onAverageOnceEvery(2), 48, 7, 3, BlockPredicate.ONLY_IN_AIR_PREDICATE));
        // With a CountPlacement as the frequency, each chunk gets three patch origins of 32 tries
        // each, so up to 96 attempts.
        PlacementUtils.register(context, ModPlacedFeatures.SUGAR_GRASS,
                features.getOrThrow(ModConfiguredFeatures.SUGAR_GRASS),
                patch(CountPlacement.of(3), 32, 7, 3, BlockPredicate.ONLY_IN_AIR_PREDICATE));
        // Gumdrop bushes run in about one chunk in four with a large 96 tries, and they land only
        // where the block below is frosted gingerbread.
        PlacementUtils.register(context, ModPlacedFeatures.GUMDROP_BUSHES,
                features.getOrThrow(ModConfiguredFeatures.GUMDROP_BUSHES),
                patch(RarityFilter.onAverageOnceEvery(4), 96, 7, 3, onGingerbread));
        // Gift boxes use just 6 tries and a tighter spread of 5 horizontally and 2 vertically, so
        // the few that pass stay close to the patch origin.
        PlacementUtils.register(context, ModPlacedFeatures.GIFT_BOXES,
                features.getOrThrow(ModConfiguredFeatures.GIFT_BOXES),
                patch(RarityFilter.onAverageOnceEvery(6), 6, 5, 2, onGround));

        // ores: count, square spread and height range.
        PlacementUtils.register(context, ModPlacedFeatures.ORE_SUGAR_CRYSTAL,
                features.getOrThrow(ModConfiguredFeatures.ORE_SUGAR_CRYSTAL),
                CountPlacement.of(10), InSquarePlacement.spread(),
                HeightRangePlacement.triangle(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(64)),
                BiomeFilter.biome());
        // The sugar crystal ore above uses a triangle between -64 and 64, so its veins cluster
        // near y 0 and thin toward both ends. Cinnamon here is spread evenly between 0 and 160.
        PlacementUtils.register(context, ModPlacedFeatures.ORE_CINNAMON,
                features.getOrThrow(ModConfiguredFeatures.ORE_CINNAMON),
                CountPlacement.of(18), InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.absolute(0), VerticalAnchor.absolute(160)),
                BiomeFilter.biome());
        // This reuses the same cinnamon feature for a second band from 60 to 256. Between 60 and
        // 160 both placements apply, so that band gets both sets of attempts.
        PlacementUtils.register(context, ModPlacedFeatures.ORE_CINNAMON_EXTRA,
                features.getOrThrow(ModConfiguredFeatures.ORE_CINNAMON),
                CountPlacement.of(20), InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.absolute(60), VerticalAnchor.absolute(256)),
                BiomeFilter.biome());

        // sparser and denser variants of the features above.
        PlacementUtils.register(context, ModPlacedFeatures.SPARSE_CANDY_CANE_TREES,
                features.getOrThrow(ModConfiguredFeatures.CANDY_CANE_TREE),
                VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(6),
                        ModBlocks.CANDY_CANE.sapling().get()));
        // countExtra(7, 0.1f, 2) gives seven firs in most chunks and nine in one chunk out of ten.
        // The sparse candy cane variant above instead rolls a single tree in about one chunk in
        // six.
        PlacementUtils.register(context, ModPlacedFeatures.DENSE_FESTIVE_FIR_TREES,
                features.getOrThrow(ModConfiguredFeatures.FESTIVE_FIR_TREE),
                VegetationPlacements.treePlacement(PlacementUtils.countExtra(7, 0.1f, 2),
                        ModBlocks.FESTIVE_FIR.sapling().get()));
        // The rarity roll replaces the count, so at most one fir is placed, in about one chunk in
        // three.
        PlacementUtils.register(context, ModPlacedFeatures.SPARSE_FESTIVE_FIR_TREES,
                features.getOrThrow(ModConfiguredFeatures.FESTIVE_FIR_TREE),
                VegetationPlacements.treePlacement(RarityFilter.onAverageOnceEvery(3),
                        ModBlocks.FESTIVE_FIR.sapling().get()));
        // Same chain as GIFT_BOXES, but it runs in about one chunk in two instead of one in six.
        PlacementUtils.register(context, ModPlacedFeatures.GIFT_BOXES_COMMON,
                features.getOrThrow(ModConfiguredFeatures.GIFT_BOXES),
                patch(RarityFilter.onAverageOnceEvery(2), 6, 5, 2, onGround));
        // Eight patch origins of 32 tries each, up to 256 attempts against 96 for the normal
        // grass.
        PlacementUtils.register(context, ModPlacedFeatures.SUGAR_GRASS_DENSE,
                features.getOrThrow(ModConfiguredFeatures.SUGAR_GRASS),
                patch(CountPlacement.of(8), 32, 7, 3, BlockPredicate.ONLY_IN_AIR_PREDICATE));

        // large features: a rarity roll, then placed on the surface heightmap.
        PlacementUtils.register(context, ModPlacedFeatures.GIANT_CANDY_CANES,
                features.getOrThrow(ModConfiguredFeatures.GIANT_CANDY_CANE),
                RarityFilter.onAverageOnceEvery(5), InSquarePlacement.spread(),
                PlacementUtils.HEIGHTMAP, BiomeFilter.biome());
        // Marshmallow islands use the world-surface heightmap, which counts any non-air block. The
        // candy canes use PlacementUtils.HEIGHTMAP, the motion-blocking heightmap.
        PlacementUtils.register(context, ModPlacedFeatures.MARSHMALLOW_ISLANDS,
                features.getOrThrow(ModConfiguredFeatures.MARSHMALLOW_ISLAND),
                RarityFilter.onAverageOnceEvery(3), InSquarePlacement.spread(),
                PlacementUtils.HEIGHTMAP_WORLD_SURFACE, BiomeFilter.biome());

        // frosting patches on the surface.
        PlacementUtils.register(context, ModPlacedFeatures.FROSTING_PATCHES,
                features.getOrThrow(ModConfiguredFeatures.FROSTING_PATCH),
                CountPlacement.of(2), InSquarePlacement.spread(),
                PlacementUtils.HEIGHTMAP, BiomeFilter.biome());
    }

    /** Random-patch placement: frequency roll on the surface, then {@code tries} offset positions that pass the filter. */
    private static List<PlacementModifier> patch(PlacementModifier frequency, int tries, int xzSpread, int ySpread, BlockPredicate filter) {
        // The order of modifiers matters, because each one works on the positions produced by the
        // one before.
        List<PlacementModifier> modifiers = new ArrayList<>();
        // The frequency comes first, so a failed rarity roll skips the whole patch for that chunk.
        modifiers.add(frequency);
        // Spread and heightmap together give one random surface origin in the chunk.
        modifiers.add(InSquarePlacement.spread());
        modifiers.add(PlacementUtils.HEIGHTMAP);
        // The biome check runs once per origin, before the positions are multiplied by the tries.
        modifiers.add(BiomeFilter.biome());
        // Each origin becomes `tries` copies, for example 48 for the flowers.
        modifiers.add(CountPlacement.of(tries));
        // Each copy is moved away from the origin within xzSpread horizontally and ySpread
        // vertically.
        modifiers.add(OffsetPlacement.ofTriangle(xzSpread, ySpread));
        // The filter runs last, on every scattered position, so copies that fail it are dropped
        // and the number of placed blocks can be far below `tries`.
        modifiers.add(BlockPredicateFilter.forPredicate(filter));
        // Returns a fresh mutable list on each call, so every placed feature gets its own modifier
        // list.
        return modifiers;
    }
}
