// Stand-in for Minecraft's net.minecraft.client.renderer.entity.WolfRenderer: the wolf model with its calm or angry texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.wolf.Wolf;

public class WolfRenderer extends MobRenderer<Wolf, WolfRenderState, WolfModel> {
    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/entity/wolf/wolf.png");
    private static final Identifier ANGRY = Identifier.withDefaultNamespace("textures/entity/wolf/wolf_angry.png");
    public WolfRenderer(EntityRendererProvider.Context context) { super(context, new WolfModel(context.bakeLayer(ModelLayers.WOLF)), 0.5F); }
    @Override public WolfRenderState createRenderState() { return new WolfRenderState(); }
    @Override
    public void extractRenderState(Wolf entity, WolfRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.isAngry = entity.isAngry();
    }
    @Override public Identifier getTextureLocation(WolfRenderState state) { return state.isAngry ? ANGRY : TEXTURE; }
}
