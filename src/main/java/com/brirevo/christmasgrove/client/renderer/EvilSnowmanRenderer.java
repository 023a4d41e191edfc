/*
 * Draws the evil snowman entity with the vanilla snow golem model, baked from the snow golem
 * layer, but with its own texture. The rendering framework gets a state from createRenderState and
 * then asks getTextureLocation for that state's texture.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.entity.EvilSnowman;

import net.minecraft.client.model.SnowGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class EvilSnowmanRenderer extends MobRenderer<EvilSnowman, LivingEntityRenderState, SnowGolemModel> {
    private static final Identifier TEXTURE = Constants.id("textures/entity/evil_snowman.png");

    public EvilSnowmanRenderer(EntityRendererProvider.Context context) {
        // The 0.5f passed to MobRenderer is the shadow radius.
        super(context, new SnowGolemModel(context.bakeLayer(ModelLayers.SNOW_GOLEM)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        // A plain living-entity state, so no snowman-specific fields are carried into rendering.
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // The state is ignored, so every snowman uses the same texture.
        return TEXTURE;
    }
}
