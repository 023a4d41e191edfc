/*
 * Sets up the Fabric client. It installs the showcase director when enabled, and puts the blocks
 * that ModBlocks lists into the cutout or translucent chunk layers. It registers an armor renderer
 * that draws the Santa hat model. The entity model layers and renderers declared by
 * ModEntityRenderers are passed into Fabric's registries through small adapters.
 */
package com.brirevo.christmasgrove;

import com.brirevo.christmasgrove.client.ModEntityRenderers;
import com.brirevo.christmasgrove.client.SantaHatModel;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import com.brirevo.christmasgrove.showcase.ShowcaseDirector;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class ChristmasGroveFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Installs the showcase director when it is enabled.
        ShowcaseDirector.installIfEnabled();

        // Cutout suits textures whose pixels are either opaque or fully clear, while translucent
        // blends partly transparent pixels; each listed block supplier is resolved here with
        // get().
        ModBlocks.cutoutBlocks().forEach(block -> BlockRenderLayerMap.putBlock(block.get(), ChunkSectionLayer.CUTOUT));
        ModBlocks.translucentBlocks().forEach(block -> BlockRenderLayerMap.putBlock(block.get(), ChunkSectionLayer.TRANSLUCENT));

        // Santa hat: drawn on the wearer with the shared model and texture.
        ArmorRenderer.register((poseStack, collector, stack, state, slot, light, wearerModel) -> {
            // The wearer's own model and the slot are ignored: the hat is always drawn with
            // SantaHatModel's model and texture, using the render state, light and outline colour
            // from the call.
            HumanoidModel<HumanoidRenderState> hat = SantaHatModel.armorModel();
            collector.submitModel(hat, state, poseStack,
                    RenderTypes.armorCutoutNoCull(SantaHatModel.TEXTURE),
                    light, OverlayTexture.NO_OVERLAY, state.outlineColor);
        }, ModItems.SANTA_HAT.get());

        // Adapts each layer definition supplier into the provider form ModelLayerRegistry expects,
        // using definition::get.
        ModEntityRenderers.registerLayers(
                (location, definition) -> ModelLayerRegistry.registerModelLayer(location, definition::get));
        // An anonymous class is used because RendererSink.register is a generic method, and a Java
        // lambda cannot implement a generic method.
        ModEntityRenderers.registerRenderers(new ModEntityRenderers.RendererSink() {
            @Override
            public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
                EntityRendererRegistry.register(type, provider);
            }
        });
    }
}
