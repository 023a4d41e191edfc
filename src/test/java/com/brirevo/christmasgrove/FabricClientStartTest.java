/*
 * Starts the Fabric client and checks the client-side registrations it makes: the Santa hat armour
 * renderer, every baked model layer, the renderer for each mod entity type and the chunk layers of
 * a few blocks. The hat renderer is called directly with a hand-built wearer state, so its
 * submission can be checked for the light and outline colour it passes on. Finally the server and
 * client are ticked together to show that, with the showcase property unset, nothing hides the HUD
 * or runs commands.
 */
package com.brirevo.christmasgrove;

import static org.junit.jupiter.api.Assertions.*;

import com.brirevo.christmasgrove.client.*;
import com.brirevo.christmasgrove.registry.ModBlocks;
import com.brirevo.christmasgrove.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The Fabric jar's client start (entrypoint "client") in the launcher's client run. */
class FabricClientStartTest {
    @Test
    void fabricClientRegistersHatRendererLayersAndRenderersButNoDirectorWithoutTheProperty() throws Exception {
        Minecraft mc = Start.client("fabric");

        HumanoidRenderState wearer = new HumanoidRenderState();
        // A distinct outline colour lets the test see it copied from the wearer's state into the
        // submission.
        wearer.outlineColor = 0x123456;
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // Calls the renderer registered for the hat item with packed light 7 and a null last
        // argument.
        ArmorRenderer.RENDERERS.get(ModItems.SANTA_HAT.get()).render(new PoseStack(), collector,
                new ItemStack(ModItems.SANTA_HAT.get()), wearer, EquipmentSlot.HEAD, 7, null);
        SubmitNodeCollector.Submission hat = collector.submissions.get(0);
        assertSame(SantaHatModel.armorModel(), hat.subject());
        assertSame(wearer, hat.state());
        assertEquals(SantaHatModel.TEXTURE, hat.renderType().texture());
        assertEquals(List.of(7, 0x123456), List.of(hat.light(), hat.outlineColor()));

        assertEveryLayerAndRenderer(mc);
        assertBlockRenderLayers();

        // One hundred paired server and client ticks give any director time to act.
        for (int i = 0; i < 100; i++) {
            mc.getSingleplayerServer().tickServer();
            mc.tick();
        }
        assertFalse(mc.gui.hud.isHidden(), "no showcase director without -Dchristmasgrove.showcase=true");
        // No command may have run on the integrated server during those ticks.
        assertTrue(mc.getSingleplayerServer().getCommands().performed.isEmpty());
    }

    /** Leaves are drawn cut out, candy glass translucent and a plain block solid. */
    static void assertBlockRenderLayers() {
        // The order matters: leaves, candy glass and planks must map to cutout, translucent and
        // solid in turn.
        assertEquals(List.of(ChunkSectionLayer.CUTOUT, ChunkSectionLayer.TRANSLUCENT, ChunkSectionLayer.SOLID),
                Stream.of(ModBlocks.FESTIVE_FIR.leaves(), ModBlocks.CANDY_GLASS, ModBlocks.FESTIVE_FIR.planks())
                        .map(block -> ItemBlockRenderTypes.getChunkRenderType(block.get().defaultBlockState())).toList());
    }

    /** Every layer of ModEntityRenderers.registerLayers bakes; each mod entity type has the renderer the loader registered. */
    static void assertEveryLayerAndRenderer(Minecraft mc) {
        // Each layer the mod registers must bake from the client's entity models; the definition
        // argument is ignored.
        ModEntityRenderers.registerLayers((layer, definition) -> assertNotNull(mc.getEntityModels().bakeLayer(layer)));
        Set<EntityType<?>> modTypes = new HashSet<>();
        BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals(Constants.MOD_ID))
                .forEach(id -> modTypes.add(BuiltInRegistries.ENTITY_TYPE.getValue(id)));
        // Set equality means every entity type in the mod's namespace has a renderer, and no
        // renderer is registered for any other type.
        assertEquals(modTypes, mc.renderers.keySet());
    }
}
