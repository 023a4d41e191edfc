/*
 * Draws Santa Claus through the shared humanoid renderer with his own model layer and texture. It
 * then adds the Santa hat layer, so the hat follows the body's pose.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.client.ModModelLayers;
import com.brirevo.christmasgrove.entity.SantaClaus;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SantaClausRenderer extends SimpleHumanoidRenderer<SantaClaus> {

    public SantaClausRenderer(EntityRendererProvider.Context context) {
        super(context, ModModelLayers.SANTA_CLAUS, Constants.id("textures/entity/santa_claus.png"), 1.05f);
        addLayer(new SantaHatLayer(this, context.getModelSet()));
    }
}
