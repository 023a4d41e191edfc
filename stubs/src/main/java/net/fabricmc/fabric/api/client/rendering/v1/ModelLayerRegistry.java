// Stand-in for Fabric API's net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry: model layer definitions by location.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    @FunctionalInterface
    public interface TexturedLayerDefinitionProvider { LayerDefinition createLayerDefinition(); }
    /**
     * Only this stub exposes the providers as a public map; Fabric API keeps them internally.
     */
    public static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> PROVIDERS = new LinkedHashMap<>();
    public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) { PROVIDERS.put(location, provider); }
}
