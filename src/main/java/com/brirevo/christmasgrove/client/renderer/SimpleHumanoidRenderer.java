/*
 * Draws a mob with the standard humanoid pipeline: the model is baked from the given layer, every
 * render state gets the same texture, and the pose is stretched by one fixed factor before
 * drawing.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

/**
 * Renders a mob as a humanoid model with a single texture, scaled uniformly; the shadow scales along.
 */
public class SimpleHumanoidRenderer<T extends Mob>
        extends HumanoidMobRenderer<T, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {

    private final Identifier texture;
    private final float scale;

    public SimpleHumanoidRenderer(EntityRendererProvider.Context context,
                                  ModelLayerLocation layer, Identifier texture, float scale) {
        // The base shadow radius of 0.5 is multiplied by the scale, so a scale of 1.5 gives a
        // shadow radius of 0.75.
        super(context, new HumanoidModel<>(context.bakeLayer(layer)), 0.5f * scale);
        this.texture = texture;
        this.scale = scale;
    }

    @Override
    public HumanoidRenderState createRenderState() {
        return new HumanoidRenderState();
    }

    @Override
    public Identifier getTextureLocation(HumanoidRenderState state) {
        // The state is ignored, so every pose and animation uses this one texture.
        return this.texture;
    }

    @Override
    protected void scale(HumanoidRenderState state, PoseStack pose) {
        // All three axes get the same factor, so proportions are kept; a scale of 1 leaves the
        // model at its baked size.
        pose.scale(this.scale, this.scale, this.scale);
    }
}
