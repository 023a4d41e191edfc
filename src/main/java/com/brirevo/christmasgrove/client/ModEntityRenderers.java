/*
 * Connects the mod's entity types to their client models through caller-supplied sinks, so
 * platform-specific registration code can drive it. registerLayers pairs each model layer location
 * with a factory that builds its LayerDefinition, and registerRenderers pairs each entity type
 * with a renderer factory. Renderers given a layer location, such as the humanoid ones, use the
 * same ModModelLayers constants passed to registerLayers, so each layer a renderer uses needs a
 * matching entry there.
 */
package com.brirevo.christmasgrove.client;

import com.brirevo.christmasgrove.Constants;
import com.brirevo.christmasgrove.client.renderer.EvilSnowmanRenderer;
import com.brirevo.christmasgrove.client.renderer.GumdropBlobRenderer;
import com.brirevo.christmasgrove.client.renderer.KrampusRenderer;
import com.brirevo.christmasgrove.client.renderer.PeppermintPupRenderer;
import com.brirevo.christmasgrove.client.renderer.PresentDropRenderer;
import com.brirevo.christmasgrove.client.renderer.ReindeerRenderer;
import com.brirevo.christmasgrove.client.renderer.SantaClausRenderer;
import com.brirevo.christmasgrove.client.renderer.SantaSleighRenderer;
import com.brirevo.christmasgrove.client.renderer.SimpleHumanoidRenderer;
import com.brirevo.christmasgrove.registry.ModEntities;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** Registers our entity models and renderers. */
public final class ModEntityRenderers {
    /**
     * Static methods only; no instances.
     */
    private ModEntityRenderers() {}

    /** Registers model layer definitions. */
    public static void registerLayers(BiConsumer<ModelLayerLocation, Supplier<LayerDefinition>> sink) {
        // Method references are passed as suppliers, so each mesh is built only when the sink
        // calls get.
        sink.accept(ModModelLayers.GINGERBREAD_MAN, ModModelLayers::gingerbreadMan);
        sink.accept(ModModelLayers.ELF, ModModelLayers::elf);
        sink.accept(ModModelLayers.SANTA_CLAUS, ModModelLayers::santaClaus);
        sink.accept(ModModelLayers.COOKIE_SOLDIER, ModModelLayers::cookieSoldier);
        sink.accept(ModModelLayers.REINDEER, ModModelLayers::reindeer);
        // The hat layer's definition comes from SantaHatModel's own factory rather than from
        // ModModelLayers.
        sink.accept(ModModelLayers.SANTA_HAT, SantaHatModel::createLayer);
        sink.accept(ModModelLayers.KRAMPUS, ModModelLayers::krampus);
        // The sleigh and parachute definitions come from SleighModels, on 128x128 and 64x32
        // textures respectively.
        sink.accept(ModModelLayers.SANTA_SLEIGH, SleighModels::sleigh);
        sink.accept(ModModelLayers.PRESENT_PARACHUTE, SleighModels::parachute);
    }

    /** Registers entity renderers. */
    public static void registerRenderers(RendererSink sink) {
        // The three humanoid types share SimpleHumanoidRenderer and differ only in layer, texture
        // path and the final float argument (0.5, 0.68 and 1.0).
        sink.register(ModEntities.GINGERBREAD_MAN.get(),
                ctx -> new SimpleHumanoidRenderer<>(ctx, ModModelLayers.GINGERBREAD_MAN,
                        Constants.id("textures/entity/gingerbread_man.png"), 0.5F));
        sink.register(ModEntities.ELF.get(),
                ctx -> new SimpleHumanoidRenderer<>(ctx, ModModelLayers.ELF,
                        Constants.id("textures/entity/elf.png"), 0.68F));
        // These constructor references fit EntityRendererProvider directly because each takes only
        // the renderer context.
        sink.register(ModEntities.SANTA_CLAUS.get(), SantaClausRenderer::new);
        sink.register(ModEntities.COOKIE_SOLDIER.get(),
                ctx -> new SimpleHumanoidRenderer<>(ctx, ModModelLayers.COOKIE_SOLDIER,
                        Constants.id("textures/entity/cookie_soldier.png"), 1.0F));
        sink.register(ModEntities.REINDEER.get(), ReindeerRenderer::new);
        sink.register(ModEntities.PEPPERMINT_PUP.get(), PeppermintPupRenderer::new);
        sink.register(ModEntities.GUMDROP_BLOB.get(), GumdropBlobRenderer::new);
        sink.register(ModEntities.EVIL_SNOWMAN.get(), EvilSnowmanRenderer::new);
        // The vanilla ThrownItemRenderer draws the entity as its item, which requires the entity
        // type to supply one.
        sink.register(ModEntities.FROST_SNOWBALL.get(), ThrownItemRenderer::new);
        sink.register(ModEntities.KRAMPUS.get(), KrampusRenderer::new);
        sink.register(ModEntities.SANTA_SLEIGH.get(), SantaSleighRenderer::new);
        sink.register(ModEntities.PRESENT_DROP.get(), PresentDropRenderer::new);
    }

    /** Receives renderer registrations. */
    public interface RendererSink {
        <T extends Entity> void register(
                EntityType<? extends T> type,
                EntityRendererProvider<T> provider);
    }
}
