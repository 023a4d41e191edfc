// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ThrownItemRenderer: submits a thrown projectile as its item.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.ThrownItemRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T, ThrownItemRenderState> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }
    @Override public ThrownItemRenderState createRenderState() { return new ThrownItemRenderState(); }
    @Override
    public void extractRenderState(T entity, ThrownItemRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.item = entity.getItem();
    }
    @Override
    public void submit(ThrownItemRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        // Minecraft first scales the pose and turns it toward the camera; this stub submits the
        // item with the pose as given.
        collector.submitItem(poseStack, state.item, state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);
        super.submit(state, poseStack, collector, camera);
    }
}
