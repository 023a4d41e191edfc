/*
 * Reuses the wolf renderer unchanged except for the texture choice, which switches on the angry
 * flag in the wolf render state.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.Constants;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renders the peppermint pup with the vanilla wolf model; an angry pup uses
 * a separate texture.
 */
public class PeppermintPupRenderer extends WolfRenderer {

    private static final Identifier TEXTURE =
            Constants.id("textures/entity/peppermint_pup.png");
    private static final Identifier ANGRY =
            Constants.id("textures/entity/peppermint_pup_angry.png");

    public PeppermintPupRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(WolfRenderState state) {
        // Only isAngry decides the texture, so tame and wild pups share the normal texture unless
        // they are angry.
        return state.isAngry ? ANGRY : TEXTURE;
    }
}
