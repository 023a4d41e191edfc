/*
 * Draws Krampus through the shared humanoid renderer with its own model layer and texture. It also
 * adds an eyes layer that draws a second texture over the body.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.client.ModModelLayers;
import com.brirevo.christmasgrove.entity.Krampus;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public class KrampusRenderer extends SimpleHumanoidRenderer<Krampus> {

    /**
     * Built once and shared by every Krampus, so the eyes texture is drawn with the eyes render
     * type, which stays bright regardless of world lighting.
     */
    private static final RenderType EYES = RenderTypes.eyes(Constants.id("textures/entity/krampus_eyes.png"));

    public KrampusRenderer(EntityRendererProvider.Context context) {
        super(context, ModModelLayers.KRAMPUS, Constants.id("textures/entity/krampus.png"), 1.35f);
        // The anonymous layer only overrides which render type to use; EyesLayer draws it with the
        // parent model's pose.
        addLayer(new EyesLayer<HumanoidRenderState, HumanoidModel<HumanoidRenderState>>(this) {
            @Override
            public RenderType renderType() {
                return EYES;
            }
        });
    }
}
