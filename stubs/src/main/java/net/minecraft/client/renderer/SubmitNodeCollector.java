// Stand-in for Minecraft's net.minecraft.client.renderer.SubmitNodeCollector: records each model, part, block and item submission with its pose.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

/**
 * Records rather than draws: each call is appended to submissions in call order, with a copy of
 * the current pose, and nothing is rendered.
 */
public class SubmitNodeCollector {
    public record Submission(Object subject, Object state, Matrix4f pose, RenderType renderType, int light, int overlay, int color, int outlineColor) {}
    public final List<Submission> submissions = new ArrayList<>();
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay, int outlineColor) {
        submitModel(model, state, poseStack, renderType, light, overlay, -1, outlineColor);
    }
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay, int color, int outlineColor) {
        model.setupAnim(state);
        record(model, state, poseStack, renderType, light, overlay, color, outlineColor);
    }
    /**
     * The sprite is ignored in this stub, unlike Minecraft, which draws the part with it.
     */
    public void submitModelPart(ModelPart part, PoseStack poseStack, RenderType renderType, int light, int overlay, TextureAtlasSprite sprite) {
        record(part, null, poseStack, renderType, light, overlay, -1, 0);
    }
    public void submitBlock(PoseStack poseStack, BlockState block, int light, int overlay, int outlineColor) {
        record(block, null, poseStack, null, light, overlay, -1, outlineColor);
    }
    public void submitItem(PoseStack poseStack, ItemStack item, int light, int overlay, int outlineColor) {
        record(item, null, poseStack, null, light, overlay, -1, outlineColor);
    }
    private void record(Object subject, Object state, PoseStack poseStack, RenderType renderType, int light, int overlay, int color, int outlineColor) {
        submissions.add(new Submission(subject, state, new Matrix4f(poseStack.last().pose()), renderType, light, overlay, color, outlineColor));
    }
}
