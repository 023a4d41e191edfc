// Stand-in for Minecraft's BlockModelGenerators: block models and blockstates for common block shapes.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.*;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.*;
import net.minecraft.data.BlockFamily;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockModelGenerators {
    public enum PlantType { NOT_TINTED }
    public final Consumer<MultiVariantGenerator> blockStateOutput;
    public final BiConsumer<Identifier, JsonObject> modelOutput;
    private final BiConsumer<Item, Identifier> itemModelOutput;
    public BlockModelGenerators(Consumer<MultiVariantGenerator> blockStateOutput, BiConsumer<Item, Identifier> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
        this.blockStateOutput = blockStateOutput; this.itemModelOutput = itemModelOutput; this.modelOutput = modelOutput;
    }

    public static JsonObject plainVariant(Identifier model) { JsonObject v = new JsonObject(); v.addProperty("model", model.toString()); return v; }
    private static JsonObject rotated(Identifier model, int x, int y) {
        JsonObject v = plainVariant(model);
        if (x != 0) v.addProperty("x", x);
        if (y != 0) v.addProperty("y", y);
        return v;
    }
    public static MultiVariantGenerator createSimpleBlock(Block block, JsonObject variant) { return variants(block, new String[]{""}, new JsonObject[]{variant}); }
    private static MultiVariantGenerator variants(Block block, String[] keys, JsonObject[] variants) {
        JsonObject json = new JsonObject(), all = new JsonObject();
        for (int i = 0; i < keys.length; i++) all.add(keys[i], variants[i]);
        json.add("variants", all);
        return new MultiVariantGenerator(block, json);
    }
    private MultiVariantGenerator horizontal(Block block, Identifier model) {
        return variants(block, new String[]{"facing=north", "facing=east", "facing=south", "facing=west"},
                new JsonObject[]{plainVariant(model), rotated(model, 0, 90), rotated(model, 0, 180), rotated(model, 0, 270)});
    }
    private static Identifier modelLocation(Block block) { return TextureMapping.getBlockTexture(block); }

    public void createTrivialCube(Block block) { createTrivialBlock(block, TexturedModel.CUBE); }
    public void createTrivialBlock(Block block, TexturedModel.Provider model) { blockStateOutput.accept(createSimpleBlock(block, plainVariant(model.create(block, modelOutput)))); }
    public void createHorizontallyRotatedBlock(Block block, TexturedModel.Provider model) { blockStateOutput.accept(horizontal(block, model.create(block, modelOutput))); }
    public void createNonTemplateHorizontalBlock(Block block) { blockStateOutput.accept(horizontal(block, modelLocation(block))); }
    public void createNonTemplateModelBlock(Block block) { blockStateOutput.accept(createSimpleBlock(block, plainVariant(modelLocation(block)))); }
    public void registerSimpleFlatItemModel(Block block) {
        Item item = block.asItem();
        itemModelOutput.accept(item, ModelTemplates.FLAT_ITEM.create(ItemModelGenerators.modelLocation(item), new TextureMapping().put(TextureSlot.LAYER0, TextureMapping.getItemTexture(item)), modelOutput));
    }

    public void createCrossBlockWithDefaultItem(Block block, PlantType type) {
        Identifier texture = TextureMapping.getBlockTexture(block);
        blockStateOutput.accept(createSimpleBlock(block, plainVariant(ModelTemplates.CROSS.create(block, new TextureMapping().put(TextureSlot.CROSS, texture), modelOutput))));
        itemModelOutput.accept(block.asItem(), ModelTemplates.FLAT_ITEM.create(ItemModelGenerators.modelLocation(block.asItem()), new TextureMapping().put(TextureSlot.LAYER0, texture), modelOutput));
    }
    public void createCrossBlock(Block block, PlantType type, Property<Integer> property, int... values) {
        String[] keys = new String[values.length];
        JsonObject[] models = new JsonObject[values.length];
        for (int i = 0; i < values.length; i++) {
            String suffix = "_stage" + values[i];
            keys[i] = property.getName() + "=" + values[i];
            models[i] = plainVariant(ModelTemplates.of("block/cross", suffix, TextureSlot.CROSS).create(block, new TextureMapping().put(TextureSlot.CROSS, TextureMapping.getBlockTexture(block, suffix)), modelOutput));
        }
        blockStateOutput.accept(variants(block, keys, models));
    }

    public void createGlassBlocks(Block glass, Block pane) {
        createTrivialCube(glass);
        TextureMapping textures = new TextureMapping().put(TextureSlot.PANE, TextureMapping.getBlockTexture(glass)).put(TextureSlot.EDGE, TextureMapping.getBlockTexture(pane, "_top"));
        blockStateOutput.accept(createSimpleBlock(pane, plainVariant(ModelTemplates.of("block/template_glass_pane_post", "", TextureSlot.PANE, TextureSlot.EDGE).create(pane, textures, modelOutput))));
        itemModelOutput.accept(pane.asItem(), ModelTemplates.FLAT_ITEM.create(ItemModelGenerators.modelLocation(pane.asItem()), new TextureMapping().put(TextureSlot.LAYER0, TextureMapping.getBlockTexture(glass)), modelOutput));
    }

    public WoodProvider woodProvider(Block log) { return new WoodProvider(TextureMapping.getBlockTexture(log)); }

    public class WoodProvider {
        private final Identifier side;
        WoodProvider(Identifier side) { this.side = side; }
        private void axis(Block block, Identifier vertical, Identifier horizontal) {
            blockStateOutput.accept(variants(block, new String[]{"axis=x", "axis=y", "axis=z"},
                    new JsonObject[]{rotated(horizontal, 90, 90), plainVariant(vertical), rotated(horizontal, 90, 0)}));
        }
        public WoodProvider logWithHorizontal(Block log) {
            TextureMapping t = new TextureMapping().put(TextureSlot.END, TextureMapping.getBlockTexture(log, "_top")).put(TextureSlot.SIDE, side);
            axis(log, ModelTemplates.CUBE_COLUMN.create(log, t, modelOutput), ModelTemplates.CUBE_COLUMN_HORIZONTAL.create(log, t, modelOutput));
            return this;
        }
        public WoodProvider wood(Block wood) {
            Identifier model = ModelTemplates.CUBE_COLUMN.create(wood, new TextureMapping().put(TextureSlot.END, side).put(TextureSlot.SIDE, side), modelOutput);
            axis(wood, model, model);
            return this;
        }
    }

    public BlockFamilyProvider family(Block base) { return new BlockFamilyProvider(base); }

    public class BlockFamilyProvider {
        private final Identifier texture;
        BlockFamilyProvider(Block base) { createTrivialCube(base); texture = TextureMapping.getBlockTexture(base); }
        public BlockFamilyProvider generateFor(BlockFamily family) {
            family.getVariants().forEach((variant, block) -> {
                String parent = switch (variant) {
                    case STAIRS -> "block/stairs";
                    case SLAB -> "block/slab";
                    case WALL -> "block/template_wall_post";
                    case FENCE -> "block/fence_post";
                    case FENCE_GATE -> "block/template_fence_gate";
                    case DOOR -> "block/door_bottom_left";
                    case TRAPDOOR -> "block/template_trapdoor_bottom";
                    case BUTTON -> "block/button";
                    case PRESSURE_PLATE -> "block/pressure_plate_up";
                };
                TextureMapping t = new TextureMapping();
                for (TextureSlot slot : new TextureSlot[]{TextureSlot.TEXTURE, TextureSlot.TOP, TextureSlot.SIDE, TextureSlot.BOTTOM, TextureSlot.WALL}) t.put(slot, texture);
                Identifier model = ModelTemplates.of(parent, "", TextureSlot.TEXTURE).create(block, t, modelOutput);
                blockStateOutput.accept(createSimpleBlock(block, plainVariant(model)));
            });
            return this;
        }
    }
}
