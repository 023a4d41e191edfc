// Stand-in for Minecraft's TextureSlot: a named texture variable of a model.
package net.minecraft.client.data.models.model;

/**
 * A slot has no parent slot here, so there is no texture fallback as in Minecraft.
 */
public record TextureSlot(String id) {
    public static final TextureSlot ALL = new TextureSlot("all"), TOP = new TextureSlot("top"), SIDE = new TextureSlot("side"), BOTTOM = new TextureSlot("bottom"),
            END = new TextureSlot("end"), FRONT = new TextureSlot("front"), CROSS = new TextureSlot("cross"), LAYER0 = new TextureSlot("layer0"),
            TEXTURE = new TextureSlot("texture"), WALL = new TextureSlot("wall"), PANE = new TextureSlot("pane"), EDGE = new TextureSlot("edge");
}
