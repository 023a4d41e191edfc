/*
 * Draws the gumdrop blob through the slime renderer with a texture chosen per entity.
 * extractRenderState copies the entity's flavour index into the State made by createRenderState.
 * getTextureLocation later reads that index back to pick one of four textures, and a state of any
 * other type falls back to the first one.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.entity.GumdropBlob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SlimeRenderer;
import net.minecraft.client.renderer.entity.state.SlimeRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.cubemob.Slime;

/**
 * Renders the gumdrop blob with the vanilla slime model, using one of four
 * flavour textures.
 */
public class GumdropBlobRenderer extends SlimeRenderer {

    /**
     * The flavour index must stay within 0 to 3, because getTextureLocation uses it directly as an
     * index into this array.
     */
    private static final Identifier[] FLAVOURS = {
            Constants.id("textures/entity/gumdrop_blob/cherry.png"),
            Constants.id("textures/entity/gumdrop_blob/lime.png"),
            Constants.id("textures/entity/gumdrop_blob/lemon.png"),
            Constants.id("textures/entity/gumdrop_blob/grape.png")
    };

    public static class State extends SlimeRenderState {
        public int flavour;
    }

    public GumdropBlobRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public SlimeRenderState createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(Slime entity, SlimeRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // If either the state or the entity is of another type, flavour is left as it was.
        if (state instanceof State gumdrop && entity instanceof GumdropBlob blob) {
            gumdrop.flavour = blob.flavour();
        }
    }

    @Override
    public Identifier getTextureLocation(SlimeRenderState state) {
        return FLAVOURS[state instanceof State gumdrop ? gumdrop.flavour : 0];
    }
}
