/*
 * Generates block state, block model and item model files for the mod. Most blocks are grouped by
 * kind and handed to the vanilla BlockModelGenerators helpers. Stone and wood families come from
 * ModFamilies, and gift boxes are built from a template model of the mod's own. Items from the
 * ModItems lists get flat or handheld models, while block items get theirs from the helpers that
 * also write an item model, such as createCrossBlockWithDefaultItem and
 * registerSimpleFlatItemModel.
 */
package com.brirevo.christmasgrove.datagen;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.data.BlockFamily;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;

public class ModModelProvider extends FabricModelProvider {
    /**
     * Child models of this template take the mod's block/gift_box_template as parent, add no
     * suffix to the model name, and must supply exactly the TOP and SIDE textures.
     */
    private static final ModelTemplate GIFT_BOX = new ModelTemplate(Optional.of(Constants.id("block/gift_box_template")), Optional.empty(),
            TextureSlot.TOP, TextureSlot.SIDE);

    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(BlockModelGenerators blocks) {
        // Candy & food blocks
        blocks.createTrivialCube(ModBlocks.FROSTING.get());
        blocks.createTrivialCube(ModBlocks.GINGERBREAD.get());
        blocks.createTrivialCube(ModBlocks.SUGAR_SAND.get());
        blocks.createTrivialCube(ModBlocks.MARSHMALLOW_BLOCK.get());
        // The top texture is borrowed from frosting and the bottom from gingerbread, so
        // frosted_gingerbread_side is this block's only texture of its own.
        blocks.createTrivialBlock(ModBlocks.FROSTED_GINGERBREAD.get(),
                TexturedModel.CUBE_BOTTOM_TOP.updateTexture(t -> t
                        .put(TextureSlot.TOP, TextureMapping.getBlockTexture(ModBlocks.FROSTING.get()))
                        .put(TextureSlot.SIDE, TextureMapping.getBlockTexture(ModBlocks.FROSTED_GINGERBREAD.get(), "_side"))
                        .put(TextureSlot.BOTTOM, TextureMapping.getBlockTexture(ModBlocks.GINGERBREAD.get()))));

        // Stone block families
        for (BlockFamily family : ModFamilies.stone()) {
            // The generator is keyed by the family's base block, whose cube model supplies the
            // textures reused by the family's variant blocks.
            blocks.family(family.getBaseBlock()).generateFor(family);
        }
        blocks.createGlassBlocks(ModBlocks.CANDY_GLASS.get(), ModBlocks.CANDY_GLASS_PANE.get());

        // Wood sets: logs, wood, leaves and saplings
        for (ModBlocks.WoodSet wood : ModBlocks.woodSets()) {
            // logWithHorizontal writes the log models with axis rotation, and wood reuses the
            // log's side texture on all faces; stripped logs and stripped wood go through a second
            // provider so they use their own stripped textures.
            blocks.woodProvider(wood.log().get()).logWithHorizontal(wood.log().get()).wood(wood.wood().get());
            blocks.woodProvider(wood.strippedLog().get()).logWithHorizontal(wood.strippedLog().get()).wood(wood.strippedWood().get());
            blocks.createTrivialBlock(wood.leaves().get(), TexturedModel.LEAVES);
            // Writes a cross model and also a flat item model for the sapling.
            blocks.createCrossBlockWithDefaultItem(wood.sapling().get(), BlockModelGenerators.PlantType.NOT_TINTED);
        }
        for (BlockFamily family : ModFamilies.wood()) {
            blocks.family(family.getBaseBlock()).generateFor(family);
        }

        // Christmas light fir leaves
        blocks.createTrivialBlock(ModBlocks.RED_LIT_FIR_LEAVES.get(), TexturedModel.LEAVES);
        blocks.createTrivialBlock(ModBlocks.GOLD_LIT_FIR_LEAVES.get(), TexturedModel.LEAVES);
        blocks.createTrivialBlock(ModBlocks.BLUE_LIT_FIR_LEAVES.get(), TexturedModel.LEAVES);

        // Festive plants
        for (Supplier<Block> plant : List.of(ModBlocks.LOLLIPOP_FLOWER, ModBlocks.POINSETTIA,
                ModBlocks.HOLLY, ModBlocks.SUGAR_GRASS, ModBlocks.CHRISTMAS_STAR)) {
            blocks.createCrossBlockWithDefaultItem(plant.get(), BlockModelGenerators.PlantType.NOT_TINTED);
        }
        // Writes one cross model per listed AGE value, and the block state picks the model by age;
        // the values 0 to 3 must cover every value the AGE property can take, and no item model is
        // made here.
        blocks.createCrossBlock(ModBlocks.GUMDROP_BUSH.get(), BlockModelGenerators.PlantType.NOT_TINTED,
                SweetBerryBushBlock.AGE, 0, 1, 2, 3);

        // Special candy ores
        blocks.createTrivialCube(ModBlocks.SUGAR_CRYSTAL_ORE.get());
        blocks.createTrivialCube(ModBlocks.CINNAMON_ORE.get());
        blocks.createTrivialCube(ModBlocks.SUGAR_CRYSTAL_BLOCK.get());

        // Decor
        for (Supplier<Block> decor : List.of(ModBlocks.FESTIVE_LIGHTS, ModBlocks.WREATH)) {
            // Non-template means the block model file is written by hand under the block's name,
            // and only the rotation by facing is generated; the item gets a flat sprite model.
            blocks.createNonTemplateHorizontalBlock(decor.get());
            blocks.registerSimpleFlatItemModel(decor.get());
        }
        // Uses a hand-written model as well, but with no rotation.
        blocks.createNonTemplateModelBlock(ModBlocks.COOKIE_JAR.get());
        // ORIENTABLE_ONLY_TOP expects front, side and top textures, and the block is turned to
        // face horizontally.
        blocks.createHorizontallyRotatedBlock(ModBlocks.ADVENT_CALENDAR.get(), TexturedModel.ORIENTABLE_ONLY_TOP);

        // Gift boxes share one template; each color gets its own top and side textures.
        for (Supplier<Block> box : List.of(ModBlocks.RED_GIFT_BOX, ModBlocks.GREEN_GIFT_BOX, ModBlocks.BLUE_GIFT_BOX)) {
            Block block = box.get();
            // With the "_top" and "_side" suffixes a red box, for example, reads
            // block/red_gift_box_top and block/red_gift_box_side, and the model is written under
            // the block's own model id.
            Identifier model = GIFT_BOX.create(block, new TextureMapping()
                    .put(TextureSlot.TOP, TextureMapping.getBlockTexture(block, "_top"))
                    .put(TextureSlot.SIDE, TextureMapping.getBlockTexture(block, "_side")), blocks.modelOutput);
            // One plain variant with no rotation, so each box looks the same from every side.
            blocks.blockStateOutput.accept(BlockModelGenerators.createSimpleBlock(block,
                    BlockModelGenerators.plainVariant(model)));
        }
    }

    @Override
    public void generateItemModels(ItemModelGenerators items) {
        for (Supplier<? extends Item> item : ModItems.flatItems()) {
            // Each flat item needs a sprite under its item path.
            items.generateFlatItem(item.get(), ModelTemplates.FLAT_ITEM);
        }
        for (Supplier<? extends Item> egg : ModItems.spawnEggs()) {
            items.generateFlatItem(egg.get(), ModelTemplates.FLAT_ITEM);
        }
        for (Supplier<? extends Item> tool : ModItems.handheldItems()) {
            // The handheld template makes the item render held like a tool instead of as a flat
            // sprite.
            items.generateFlatItem(tool.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        }
    }
}
