// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer: holds the main render target.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;

public class GameRenderer {
    private final RenderTarget mainRenderTarget;
    public GameRenderer(RenderTarget mainRenderTarget) { this.mainRenderTarget = mainRenderTarget; }
    public RenderTarget mainRenderTarget() { return mainRenderTarget; }
}
