/*
 * Draws the reindeer with the vanilla horse model, baked from the mod's reindeer layer, with one
 * fixed texture and a wider shadow. Animation is left to the horse renderer.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.client.ModModelLayers;
import com.brirevo.christmasgrove.entity.Reindeer;

import net.minecraft.client.model.animal.equine.HorseModel;
import net.minecraft.client.renderer.entity.AbstractHorseRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EquineRenderState;
import net.minecraft.resources.Identifier;

public class ReindeerRenderer extends AbstractHorseRenderer<Reindeer, EquineRenderState, HorseModel> {

    private static final Identifier TEXTURE = Constants.id("textures/entity/reindeer.png");

    public ReindeerRenderer(EntityRendererProvider.Context context) {
        // Two separate HorseModel instances are baked from the same layer, one for each model slot
        // the parent constructor takes, so the two never share posed parts.
        super(context,
                new HorseModel(context.bakeLayer(ModModelLayers.REINDEER)),
                new HorseModel(context.bakeLayer(ModModelLayers.REINDEER)));
        // Overrides whatever shadow size the horse renderer set in its constructor, so it must
        // come after super.
        this.shadowRadius = 0.95f;
    }

    @Override
    public EquineRenderState createRenderState() {
        return new EquineRenderState();
    }

    @Override
    public Identifier getTextureLocation(EquineRenderState state) {
        // Every reindeer, in any state, uses this same texture.
        return TEXTURE;
    }
}
