// Stand-in for Minecraft's net.minecraft.client.model.geom.LayerDefinitions: the vanilla layer definitions the stand-in's renderers bake.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        // Only these six layers are registered, unlike Minecraft's full set, so baking any other
        // location throws.
        roots.put(ModelLayers.SNOW_GOLEM, SnowGolemModel.createBodyLayer());
        roots.put(ModelLayers.SLIME, SlimeModel.createBodyLayer());
        roots.put(ModelLayers.WOLF, WolfModel.createBodyLayer());
        roots.put(ModelLayers.PLAYER, LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64));
        roots.put(ModelLayers.PLAYER_INNER_ARMOR, LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.5F), 0.0F), 64, 32));
        roots.put(ModelLayers.PLAYER_OUTER_ARMOR, LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F), 0.0F), 64, 32));
        return roots;
    }
}
