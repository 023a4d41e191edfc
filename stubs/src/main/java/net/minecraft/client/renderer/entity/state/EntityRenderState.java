// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.EntityRenderState: what a renderer copies from an entity for one frame.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public double x, y, z;
    public float ageInTicks, shadowRadius;
    public int lightCoords;
    public int outlineColor;
    public boolean isPassenger;
}
