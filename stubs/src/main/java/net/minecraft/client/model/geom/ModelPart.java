// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart: a baked part with its boxes, pose and named children.
package net.minecraft.client.model.geom;

import java.util.*;

/**
 * Unlike Minecraft's ModelPart, it has no render methods, and its Cube keeps the raw box numbers
 * rather than baked polygons.
 */
public final class ModelPart {
    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float grow) {}
    public float x, y, z, xRot, yRot, zRot;
    public boolean visible = true;
    public final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;
    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }
    public List<ModelPart> getAllParts() {
        List<ModelPart> all = new ArrayList<>();
        all.add(this);
        children.values().forEach(c -> all.addAll(c.getAllParts()));
        return all;
    }
    public void setInitialPose(PartPose pose) { initialPose = pose; loadPose(pose); }
    public void loadPose(PartPose p) { x = p.x(); y = p.y(); z = p.z(); xRot = p.xRot(); yRot = p.yRot(); zRot = p.zRot(); }
    public void resetPose() { loadPose(initialPose); }
}
