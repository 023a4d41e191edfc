// Stand-in for Blaze3D's com.mojang.blaze3d.pipeline.RenderTarget: a frame buffer's size (no pixels are drawn).
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public final int width, height;
    public RenderTarget(int width, int height) { this.width = width; this.height = height; }
}
