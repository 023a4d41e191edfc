// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayers: the vanilla model layer locations.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class ModelLayers {
    public static final ModelLayerLocation SNOW_GOLEM = main("snow_golem");
    public static final ModelLayerLocation SLIME = main("slime");
    public static final ModelLayerLocation WOLF = main("wolf");
    public static final ModelLayerLocation PLAYER = main("player");
    public static final ModelLayerLocation PLAYER_INNER_ARMOR = new ModelLayerLocation(Identifier.withDefaultNamespace("player"), "inner_armor");
    public static final ModelLayerLocation PLAYER_OUTER_ARMOR = new ModelLayerLocation(Identifier.withDefaultNamespace("player"), "outer_armor");
    private static ModelLayerLocation main(String name) { return new ModelLayerLocation(Identifier.withDefaultNamespace(name), "main"); }
}
