// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation: how far a box is grown on each side.
package net.minecraft.client.model.geom.builders;

/**
 * One value grows every axis alike; Minecraft's keeps one per axis.
 */
public record CubeDeformation(float grow) {
    public static final CubeDeformation NONE = new CubeDeformation(0.0F);
    public CubeDeformation extend(float more) { return new CubeDeformation(grow + more); }
}
