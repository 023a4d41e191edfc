// Stand-in for Minecraft's net.minecraft.client.renderer.LevelRenderer: the stand-in compiles no chunk sections, so none are ever waiting.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public boolean hasRenderedAllSections() { return true; }
}
