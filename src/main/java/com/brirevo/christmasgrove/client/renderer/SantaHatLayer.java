/*
 * Draws the hat over whichever humanoid renderer adds this layer. The constructor bakes a humanoid
 * model from the hat layer and trims it to the head once. Each frame, submit draws that model from
 * the wearer's render state with the hat texture.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.client.ModModelLayers;
import com.brirevo.christmasgrove.client.SantaHatModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

/**
 * Draws a Santa hat over a humanoid model, using only the head part of the
 * hat model.
 */
public class SantaHatLayer extends RenderLayer<HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {

    private final HumanoidModel<HumanoidRenderState> hat;

    public SantaHatLayer(RenderLayerParent<HumanoidRenderState, HumanoidModel<HumanoidRenderState>> parent,
                         EntityModelSet models) {
        super(parent);
        this.hat = new HumanoidModel<>(models.bakeLayer(ModModelLayers.SANTA_HAT));
        // Runs once at construction, before any submit, so every later draw shows only the head
        // part of the hat model.
        SantaHatModel.onlyHead(this.hat);
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light,
                       HumanoidRenderState state, float yRot, float xRot) {
        // The hat model is posed from the same render state as the wearer, so it turns with the
        // head. The color -1 has every channel at full, which leaves the texture untinted.
        renderColoredCutoutModel(this.hat, SantaHatModel.TEXTURE, poseStack, collector,
                light, state, -1, state.outlineColor);
    }
}
