/*
 * Draws a whole flying sleigh scene from one entity: the sleigh model, four reindeer, and a waving
 * Santa with his hat. extractRenderState stores only the yaw. Each frame, submit builds everything
 * else from the age: it bobs the whole group, drives the reindeer gait, and hands each model to
 * the collector inside nested pose-stack pushes.
 */
package com.brirevo.christmasgrove.client.renderer;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.client.ModModelLayers;
import com.brirevo.christmasgrove.client.SantaHatModel;
import com.brirevo.christmasgrove.entity.SantaSleigh;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.animal.equine.HorseModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.EquineRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class SantaSleighRenderer extends EntityRenderer<SantaSleigh, SantaSleighRenderer.State> {

    private static final Identifier SLEIGH_TEXTURE = Constants.id("textures/entity/santa_sleigh.png");
    /**
     * The same reindeer and Santa textures that ReindeerRenderer and SantaClausRenderer use, so
     * the team matches those mobs.
     */
    private static final Identifier REINDEER_TEXTURE = Constants.id("textures/entity/reindeer.png");
    private static final Identifier SANTA_TEXTURE = Constants.id("textures/entity/santa_claus.png");

    /** Reindeer offsets in the sleigh's local space: left/right, front/back. */
    private static final float[][] TEAM = {
            {-0.55f, -2.7f}, {0.55f, -2.7f}, {-0.55f, -4.5f}, {0.55f, -4.5f}
    };

    /**
     * The sleigh is a bare part tree that is submitted without any animation, while the other
     * three models are posed through render states.
     */
    private final ModelPart sleigh;
    private final HorseModel reindeer;
    private final HumanoidModel<HumanoidRenderState> santa;
    private final HumanoidModel<HumanoidRenderState> hat;

    public static class State extends EntityRenderState {
        /**
         * Copied from the entity's yaw in extractRenderState and used as the only rotation of the
         * scene.
         */
        public float yRot;
        /**
         * Each sleigh's state holds its own poses, since submitted models are drawn after every
         * sleigh has been submitted; only the fields set in submit ever change.
         */
        public final EquineRenderState reindeerPose = new EquineRenderState();
        public final HumanoidRenderState santaPose = new HumanoidRenderState();
    }

    /**
     * Humanoid model with the right arm raised in a wave.
     */
    private static final class WavingSantaModel extends HumanoidModel<HumanoidRenderState> {
        WavingSantaModel(ModelPart root) { super(root); }

        @Override
        public void setupAnim(HumanoidRenderState state) {
            super.setupAnim(state);
            // Raises the arm overhead and swings it. At ageInTicks 0 the angle is -2.6 radians,
            // and the sine term moves it between -2.85 and -2.35 with a period of 6π, about 19
            // ticks.
            this.rightArm.xRot = -2.6f + Mth.sin(state.ageInTicks / 3.0f) * 0.25f;
            // Tilts the raised arm outward. These values are set after super.setupAnim, so they
            // replace what the base humanoid animation computed.
            this.rightArm.zRot = 0.3f;
        }
    }

    public SantaSleighRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.sleigh = context.bakeLayer(ModModelLayers.SANTA_SLEIGH);
        this.reindeer = new HorseModel(context.bakeLayer(ModModelLayers.REINDEER));
        // Uses the same model layer as the stand-alone Santa, with the waving arm added on top.
        this.santa = new WavingSantaModel(context.bakeLayer(ModModelLayers.SANTA_CLAUS));
        this.hat = new HumanoidModel<>(context.bakeLayer(ModModelLayers.SANTA_HAT));
        // The same head-only trimming as in SantaHatLayer, done once here.
        SantaHatModel.onlyHead(this.hat);
        // Zero radius, so no shadow is drawn under the sleigh.
        this.shadowRadius = 0.0f;
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(SantaSleigh entity, State state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.yRot = entity.getYRot();
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState cameraState) {
        // full brightness
        int light = 15728880;
        // Each model below receives the light value above, so the scene looks the same whatever
        // the light level where it flies.
        float age = state.ageInTicks;

        poseStack.pushPose();
        // Bobs the whole scene by up to 0.15 blocks, one cycle every 16π (about 50 ticks). It is
        // applied before the rotation, so the bob stays vertical.
        poseStack.translate(0.0, Math.sin(age / 8.0) * 0.15, 0.0);
        poseStack.rotate(Axis.YP.rotationDegrees(180.0f - state.yRot));
        // Flips X and Y to match entity model space. Together with the -1.501 shift below, this
        // puts the model's origin on the ground, the same setup vanilla living-entity renderers
        // use.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        poseStack.translate(0.0f, -1.501f, 0.0f);
        collector.submitModelPart(sleigh, poseStack, RenderTypes.entityCutout(SLEIGH_TEXTURE),
                light, OverlayTexture.NO_OVERLAY, null);

        // the reindeer team, walking and bobbing out of phase with each other
        state.reindeerPose.walkAnimationPos = age * 0.55f;
        // All four reindeer share this one pose, so their legs move in step. walkAnimationPos
        // grows by 0.55 per tick of age, which drives the gait even though the sleigh itself never
        // walks.
        state.reindeerPose.walkAnimationSpeed = 1.0f;
        state.reindeerPose.ageInTicks = age;
        // A fixed head pitch for the whole team.
        state.reindeerPose.xRot = -5.0f;
        for (float[] reindeerOffset : TEAM) {
            // A push and pop around each reindeer keeps one reindeer's offset from adding onto the
            // next.
            poseStack.pushPose();
            // Each reindeer is placed by its TEAM entry and bobs up to 0.06 blocks, with its phase
            // shifted by three times its front/back offset. The front pair at -2.7 is shifted by
            // -8.1 ticks and the back pair at -4.5 by -13.5, so the two pairs bob out of step
            // while each side-by-side pair moves together.
            poseStack.translate(reindeerOffset[0], Math.sin((age + reindeerOffset[1] * 3.0f) / 4.0) * 0.06, reindeerOffset[1]);
            poseStack.scale(0.9f, 0.9f, 0.9f);
            collector.submitModel(reindeer, state.reindeerPose, poseStack,
                    this.reindeer.renderType(REINDEER_TEXTURE), light, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }

        // Santa, seated in the sleigh, with his hat
        state.santaPose.isPassenger = true;
        // Setting isPassenger just above makes the humanoid animation use its seated pose.
        // ageInTicks also feeds the wave in WavingSantaModel.
        state.santaPose.ageInTicks = age;
        poseStack.pushPose();
        // Places Santa relative to the sleigh's origin, inside the flipped space set up above, and
        // shrinks him slightly.
        poseStack.translate(0.0f, -0.55f, 0.2f);
        poseStack.scale(0.95f, 0.95f, 0.95f);
        collector.submitModel(this.santa, state.santaPose, poseStack,
                this.santa.renderType(SANTA_TEXTURE), light, OverlayTexture.NO_OVERLAY, 0);
        // The hat shares Santa's pose state and pose stack, so it sits on his head and follows it.
        collector.submitModel(this.hat, state.santaPose, poseStack,
                this.hat.renderType(SantaHatModel.TEXTURE), light, OverlayTexture.NO_OVERLAY, 0);
        poseStack.popPose();

        // Closes the outer push so the caller's stack is balanced before super.submit, which then
        // works from the entity's own pose without the bob, turn or flip.
        poseStack.popPose();
        super.submit(state, poseStack, collector, cameraState);
    }
}
