// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureAtlasSprite: a sprite in a texture atlas (none are made by the stand-in).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
