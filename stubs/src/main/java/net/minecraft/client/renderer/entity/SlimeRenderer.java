// Stand-in for Minecraft's net.minecraft.client.renderer.entity.SlimeRenderer: the slime model scaled by the slime's size (the texture and render state come from the subclass).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.SlimeRenderState;
import net.minecraft.world.entity.monster.cubemob.Slime;

public abstract class SlimeRenderer extends MobRenderer<Slime, SlimeRenderState, SlimeModel> {
    public SlimeRenderer(EntityRendererProvider.Context context) { super(context, new SlimeModel(context.bakeLayer(ModelLayers.SLIME)), 0.25F); }
    @Override
    public void extractRenderState(Slime entity, SlimeRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.size = entity.getSize();
    }
    /**
     * Minecraft also squashes the slime by its squish; this stub scales all three axes by size
     * alone.
     */
    @Override protected void scale(SlimeRenderState state, PoseStack poseStack) { poseStack.scale(state.size, state.size, state.size); }
}
