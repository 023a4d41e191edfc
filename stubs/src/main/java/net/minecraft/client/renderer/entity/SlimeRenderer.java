// Stand-in for Minecraft's net.minecraft.client.renderer.entity.SlimeRenderer: the slime model scaled by the slime's size.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.SlimeRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.cubemob.Slime;

public class SlimeRenderer extends MobRenderer<Slime, SlimeRenderState, SlimeModel> {
    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/entity/slime/slime.png");
    public SlimeRenderer(EntityRendererProvider.Context context) { super(context, new SlimeModel(context.bakeLayer(ModelLayers.SLIME)), 0.25F); }
    @Override public SlimeRenderState createRenderState() { return new SlimeRenderState(); }
    @Override
    public void extractRenderState(Slime entity, SlimeRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.size = entity.getSize();
    }
    @Override public Identifier getTextureLocation(SlimeRenderState state) { return TEXTURE; }
    @Override protected void scale(SlimeRenderState state, PoseStack poseStack) { poseStack.scale(state.size, state.size, state.size); }
}
