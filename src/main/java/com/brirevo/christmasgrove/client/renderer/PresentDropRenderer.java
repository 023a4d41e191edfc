package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.client.ModModelLayers;
import com.brirevo.christmasgrove.entity.PresentDrop;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Draws the present drop as the present block hung beneath a small parachute. */
public class PresentDropRenderer extends EntityRenderer<PresentDrop, PresentDropRenderer.State> {

    /**
     * Same texture path pattern as the sleigh renderer's textures, resolved through Constants.id.
     */
    private static final Identifier PARACHUTE_TEXTURE = Constants.id("textures/entity/present_parachute.png");

    private final ModelPart parachute;

    /**
     * Per-frame snapshot filled by extractRenderState. The box stays air until the first
     * extraction, so an unfilled state draws nothing for the box.
     */
    public static class State extends EntityRenderState {
        public BlockState box = Blocks.AIR.defaultBlockState();
        public float yRot;
    }

    public PresentDropRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.parachute = context.bakeLayer(ModModelLayers.PRESENT_PARACHUTE);
        this.shadowRadius = 0.4f;
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(PresentDrop entity, State state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // submit only sees the state, so the block and yaw must be copied here every frame.
        state.box = entity.boxState();
        state.yRot = entity.getYRot();
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        float ageInTicks = state.ageInTicks;
        int light = state.lightCoords;
        poseStack.pushPose();
        // Yaw is applied before the sway, so the sway axes turn with the drop's facing.
        poseStack.mulPose(Axis.YP.rotationDegrees(state.yRot));

        // Swing box and parachute together around a pivot 1.9 blocks up.
        poseStack.translate(0.0, 1.9, 0.0);
        // Gently sway the whole pendulum like it's blowing in the breeze.
        poseStack.mulPose(Axis.ZP.rotation(Mth.sin(ageInTicks / 9.0f) * 0.18f));
        // The divisors differ (9 vs 11), so the two sways drift out of step instead of
        // tracing one fixed loop. The amplitudes are in radians: 0.18 is about 10 degrees and 0.12
        // about 7.
        poseStack.mulPose(Axis.XP.rotation(Mth.cos(ageInTicks / 11.0f) * 0.12f));
        // Moving back down after rotating makes the 1.9 point the pivot rather than the origin.
        poseStack.translate(0.0, -1.9, 0.0);
        // the present box, scaled down and centred.
        poseStack.pushPose();
        poseStack.scale(0.75f, 0.75f, 0.75f);
        // This runs in scaled units, so -0.5 is -0.375 blocks. The 0..0.75 block then spans
        // -0.375..0.375, centred on the entity.
        poseStack.translate(-0.5, 0.0, -0.5);
        collector.submitBlock(poseStack, state.box, light, OverlayTexture.NO_OVERLAY, state.outlineColor);
        // Popping here keeps the 0.75 scale and the offset off the parachute.
        poseStack.popPose();

        // flip the parachute model upright and seat it above the box.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // After the y flip, a negative y moves the model 1.501 blocks up in world space.
        poseStack.translate(0.0f, -1.501f, 0.0f);
        collector.submitModelPart(parachute, poseStack, RenderTypes.entityCutoutNoCull(PARACHUTE_TEXTURE), light, OverlayTexture.NO_OVERLAY, null);

        poseStack.popPose();
        // Called after the matching pop, so the base renderer gets the pose stack as it was passed
        // in.
        super.submit(state, poseStack, collector, camera);
    }
}
