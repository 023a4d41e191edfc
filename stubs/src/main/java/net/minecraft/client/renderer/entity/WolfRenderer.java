// Stand-in for Minecraft's net.minecraft.client.renderer.entity.WolfRenderer: the wolf model, with whether the wolf is angry in its state (the texture comes from the subclass).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.world.entity.animal.wolf.Wolf;

public abstract class WolfRenderer extends MobRenderer<Wolf, WolfRenderState, WolfModel> {
    /**
     * Minecraft's adds collar and armour layers; this stub adds none.
     */
    public WolfRenderer(EntityRendererProvider.Context context) { super(context, new WolfModel(context.bakeLayer(ModelLayers.WOLF)), 0.5F); }
    @Override public WolfRenderState createRenderState() { return new WolfRenderState(); }
    @Override
    public void extractRenderState(Wolf entity, WolfRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.isAngry = entity.isAngry();
    }
}
