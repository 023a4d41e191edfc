// Stand-in for Minecraft's TexturedModel: a template with the textures a block gives it.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import java.util.function.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/**
 * Generated models go to a consumer of JSON objects here, not of model instances as in Minecraft.
 */
public class TexturedModel {
    public static final Provider CUBE = b -> new TexturedModel(new TextureMapping().put(TextureSlot.ALL, TextureMapping.getBlockTexture(b)), ModelTemplates.CUBE_ALL);
    public static final Provider CUBE_BOTTOM_TOP = b -> new TexturedModel(new TextureMapping().put(TextureSlot.TOP, TextureMapping.getBlockTexture(b, "_top"))
            .put(TextureSlot.SIDE, TextureMapping.getBlockTexture(b, "_side")).put(TextureSlot.BOTTOM, TextureMapping.getBlockTexture(b, "_bottom")), ModelTemplates.CUBE_BOTTOM_TOP);
    public static final Provider LEAVES = b -> new TexturedModel(new TextureMapping().put(TextureSlot.ALL, TextureMapping.getBlockTexture(b)), ModelTemplates.LEAVES);
    public static final Provider ORIENTABLE_ONLY_TOP = b -> new TexturedModel(new TextureMapping().put(TextureSlot.TOP, TextureMapping.getBlockTexture(b, "_top"))
            .put(TextureSlot.SIDE, TextureMapping.getBlockTexture(b, "_side")).put(TextureSlot.FRONT, TextureMapping.getBlockTexture(b, "_front")), ModelTemplates.ORIENTABLE_ONLY_TOP);
    private final TextureMapping mapping;
    private final ModelTemplate template;
    TexturedModel(TextureMapping mapping, ModelTemplate template) { this.mapping = mapping; this.template = template; }

    @FunctionalInterface
    public interface Provider {
        TexturedModel get(Block block);
        default Provider updateTexture(Consumer<TextureMapping> update) { return b -> { TexturedModel m = get(b); update.accept(m.mapping); return m; }; }
        default Identifier create(Block block, BiConsumer<Identifier, JsonObject> output) { TexturedModel m = get(block); return m.template.create(block, m.mapping, output); }
    }
}
