// Stand-in for Minecraft's BlockModelGenerators: block models and blockstates for common block shapes.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.function.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.data.BlockFamily;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockModelGenerators {
    public enum PlantType { NOT_TINTED }
    private static final String[] FAMILY_PARENTS = {"stairs", "slab", "template_wall_post", "fence_post", "template_fence_gate", "door_bottom_left", "template_trapdoor_bottom", "button", "pressure_plate_up"};
    public final Consumer<Map.Entry<Block, JsonObject>> blockStateOutput;
    public final BiConsumer<Identifier, JsonObject> modelOutput;
    private final BiConsumer<Item, Identifier> itemModelOutput;
    public BlockModelGenerators(Consumer<Map.Entry<Block, JsonObject>> blockStateOutput, BiConsumer<Item, Identifier> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
        this.blockStateOutput = blockStateOutput; this.itemModelOutput = itemModelOutput; this.modelOutput = modelOutput;
    }

    public static JsonObject plainVariant(Identifier model) { return variant(model, 0, 0); }
    private static JsonObject variant(Identifier model, int x, int y) {
        JsonObject v = new JsonObject();
        v.addProperty("model", model.toString());
        if (x != 0) v.addProperty("x", x);
        if (y != 0) v.addProperty("y", y);
        return v;
    }
    public static Map.Entry<Block, JsonObject> createSimpleBlock(Block block, JsonObject variant) { return variants(block, "", variant); }
    private static Map.Entry<Block, JsonObject> variants(Block block, Object... keysAndVariants) {
        JsonObject json = new JsonObject(), all = new JsonObject();
        for (int i = 0; i < keysAndVariants.length; i += 2) all.add((String) keysAndVariants[i], (JsonObject) keysAndVariants[i + 1]);
        json.add("variants", all);
        return Map.entry(block, json);
    }
    private static Map.Entry<Block, JsonObject> horizontal(Block b, Identifier m) {
        return variants(b, "facing=north", variant(m, 0, 0), "facing=east", variant(m, 0, 90), "facing=south", variant(m, 0, 180), "facing=west", variant(m, 0, 270));
    }
    private static Map.Entry<Block, JsonObject> axis(Block b, Identifier vertical, Identifier horizontal) {
        return variants(b, "axis=x", variant(horizontal, 90, 90), "axis=y", variant(vertical, 0, 0), "axis=z", variant(horizontal, 90, 0));
    }
    private void flatItem(Block block, Identifier texture) {
        itemModelOutput.accept(block.asItem(), ModelTemplates.FLAT_ITEM.create(ItemModelGenerators.modelLocation(block.asItem()), new TextureMapping().put(TextureSlot.LAYER0, texture), modelOutput));
    }

    public void createTrivialCube(Block block) { createTrivialBlock(block, TexturedModel.CUBE); }
    public void createTrivialBlock(Block block, TexturedModel.Provider model) { blockStateOutput.accept(createSimpleBlock(block, plainVariant(model.create(block, modelOutput)))); }
    public void createHorizontallyRotatedBlock(Block block, TexturedModel.Provider model) { blockStateOutput.accept(horizontal(block, model.create(block, modelOutput))); }
    public void createNonTemplateHorizontalBlock(Block block) { blockStateOutput.accept(horizontal(block, TextureMapping.getBlockTexture(block))); }
    public void createNonTemplateModelBlock(Block block) { blockStateOutput.accept(createSimpleBlock(block, plainVariant(TextureMapping.getBlockTexture(block)))); }
    public void registerSimpleFlatItemModel(Block block) { flatItem(block, TextureMapping.getItemTexture(block.asItem())); }
    /**
     * type is ignored; only the untinted form exists here.
     */
    public void createCrossBlockWithDefaultItem(Block block, PlantType type) {
        blockStateOutput.accept(createSimpleBlock(block, plainVariant(ModelTemplates.CROSS.create(block, new TextureMapping().put(TextureSlot.CROSS, TextureMapping.getBlockTexture(block)), modelOutput))));
        flatItem(block, TextureMapping.getBlockTexture(block));
    }
    public void createCrossBlock(Block block, PlantType type, Property<Integer> property, int... values) {
        Object[] all = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            String suffix = "_stage" + values[i];
            all[2 * i] = property.getName() + "=" + values[i];
            all[2 * i + 1] = plainVariant(ModelTemplates.of("block/cross", suffix, TextureSlot.CROSS).create(block, new TextureMapping().put(TextureSlot.CROSS, TextureMapping.getBlockTexture(block, suffix)), modelOutput));
        }
        blockStateOutput.accept(variants(block, all));
    }
    public void createGlassBlocks(Block glass, Block pane) {
        createTrivialCube(glass);
        TextureMapping textures = new TextureMapping().put(TextureSlot.PANE, TextureMapping.getBlockTexture(glass)).put(TextureSlot.EDGE, TextureMapping.getBlockTexture(pane, "_top"));
        // The pane gets a single post model as its only variant, while Minecraft writes a
        // multipart blockstate with post, side and no-side models.
        blockStateOutput.accept(createSimpleBlock(pane, plainVariant(ModelTemplates.of("block/template_glass_pane_post", "", TextureSlot.PANE).create(pane, textures, modelOutput))));
        flatItem(pane, TextureMapping.getBlockTexture(glass));
    }

    public WoodProvider woodProvider(Block log) { return new WoodProvider(TextureMapping.getBlockTexture(log)); }

    public class WoodProvider {
        private final Identifier side;
        WoodProvider(Identifier side) { this.side = side; }
        public WoodProvider logWithHorizontal(Block log) {
            TextureMapping t = new TextureMapping().put(TextureSlot.END, TextureMapping.getBlockTexture(log, "_top")).put(TextureSlot.SIDE, side);
            blockStateOutput.accept(axis(log, ModelTemplates.CUBE_COLUMN.create(log, t, modelOutput), ModelTemplates.CUBE_COLUMN_HORIZONTAL.create(log, t, modelOutput)));
            return this;
        }
        public WoodProvider wood(Block wood) {
            Identifier model = ModelTemplates.CUBE_COLUMN.create(wood, new TextureMapping().put(TextureSlot.END, side).put(TextureSlot.SIDE, side), modelOutput);
            blockStateOutput.accept(axis(wood, model, model));
            return this;
        }
    }

    public BlockFamilyProvider family(Block base) { createTrivialCube(base); return new BlockFamilyProvider(TextureMapping.getBlockTexture(base)); }

    public class BlockFamilyProvider {
        private final Identifier texture;
        BlockFamilyProvider(Identifier texture) { this.texture = texture; }
        /**
         * Each variant block gets one plain model and a single variant. Minecraft builds several
         * models per shape, such as inner and outer stairs or top and double slabs, with full
         * blockstate properties.
         */
        public BlockFamilyProvider generateFor(BlockFamily family) {
            family.getVariants().forEach((variant, block) -> {
                TextureMapping t = new TextureMapping();
                for (TextureSlot slot : new TextureSlot[]{TextureSlot.TEXTURE, TextureSlot.TOP, TextureSlot.SIDE, TextureSlot.BOTTOM, TextureSlot.WALL}) t.put(slot, texture);
                blockStateOutput.accept(createSimpleBlock(block, plainVariant(ModelTemplates.of("block/" + FAMILY_PARENTS[variant.ordinal()], "").create(block, t, modelOutput))));
            });
            return this;
        }
    }
}
