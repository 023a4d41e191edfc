/*
 * Connects the mod's client-side rendering to NeoForge's client events. Listed blocks get cutout
 * or translucent render layers at setup, and the Santa hat item gets its own humanoid armor model.
 * Entity model layers and renderers are defined in ModEntityRenderers, which this class feeds with
 * callbacks that forward into each event. All handlers are static and found through the
 * client-only bus subscriber annotation.
 */
package com.brirevo.christmasgrove;

import com.brirevo.christmasgrove.client.ModEntityRenderers;
import com.brirevo.christmasgrove.client.SantaHatModel;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/** Client-only NeoForge wiring. */
@EventBusSubscriber(modid = "christmas_grove", value = Dist.CLIENT)
public final class ChristmasGroveNeoForgeClient {
    private ChristmasGroveNeoForgeClient() {}

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Client setup work can run off the main thread, so enqueueWork defers the render-layer
        // writes to the main thread.
        event.enqueueWork(() -> {
            // block.get() resolves each registered block, which works here because registration
            // has finished by client setup.
            ModBlocks.cutoutBlocks().forEach(block -> ItemBlockRenderTypes.setRenderLayer(block.get(), ChunkSectionLayer.CUTOUT));
            ModBlocks.translucentBlocks().forEach(block -> ItemBlockRenderTypes.setRenderLayer(block.get(), ChunkSectionLayer.TRANSLUCENT));
        });
    }

    @SubscribeEvent
    public static void onClientExtensions(RegisterClientExtensionsEvent event) {
        // The extension is attached to the Santa hat item only, so no other item is affected.
        event.registerItem(new IClientItemExtensions() {
            @Override
            public Model getHumanoidArmorModel(ItemStack stack,
                                               EquipmentClientInfo.LayerType layer,
                                               Model original) {
                // The same model is returned for every stack and equipment layer, and the original
                // model is ignored, so the hat always renders with SantaHatModel.
                return SantaHatModel.armorModel();
            }
        }, ModItems.SANTA_HAT.get());
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Passing the event's method as a callback keeps ModEntityRenderers free of NeoForge event
        // types.
        ModEntityRenderers.registerLayers(event::registerLayerDefinition);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // This is an anonymous class and not a lambda because RendererSink.register is a generic
        // method, and Java lambdas cannot implement generic methods.
        ModEntityRenderers.registerRenderers(new ModEntityRenderers.RendererSink() {
            @Override
            public <T extends Entity> void register(EntityType<? extends T> type,
                                                    EntityRendererProvider<T> provider) {
                event.registerEntityRenderer(type, provider);
            }
        });
    }
}
