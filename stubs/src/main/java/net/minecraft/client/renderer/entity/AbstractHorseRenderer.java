// Stand-in for Minecraft's net.minecraft.client.renderer.entity.AbstractHorseRenderer: an equine renderer with adult and baby models.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EquineRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

public abstract class AbstractHorseRenderer<T extends AbstractHorse, S extends EquineRenderState, M extends EntityModel<? super S>> extends MobRenderer<T, S, M> {
    private final M adultModel, babyModel;
    public AbstractHorseRenderer(EntityRendererProvider.Context context, M adultModel, M babyModel) {
        super(context, adultModel, 0.75F);
        this.adultModel = adultModel;
        this.babyModel = babyModel;
    }
    @Override
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        model = state.isBaby ? babyModel : adultModel;
        super.submit(state, poseStack, collector, camera);
    }
}
