// Stand-in for Minecraft's net.minecraft.client.model.geom.LayerDefinitions: the vanilla layer definitions the stand-in's renderers bake.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        roots.put(ModelLayers.SNOW_GOLEM, SnowGolemModel.createBodyLayer());
        roots.put(ModelLayers.SLIME, SlimeModel.createBodyLayer());
        roots.put(ModelLayers.WOLF, WolfModel.createBodyLayer());
        return roots;
    }
}
