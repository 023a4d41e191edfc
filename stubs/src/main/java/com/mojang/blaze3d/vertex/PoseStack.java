// Stand-in for Blaze3D's com.mojang.blaze3d.vertex.PoseStack: a stack of JOML transform matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class PoseStack {
    /**
     * Holds only the pose matrix; Blaze3D's Pose also carries a normal matrix that scale and
     * rotation update.
     */
    public record Pose(Matrix4f pose) {}
    private final Deque<Pose> poses = new ArrayDeque<>();
    public PoseStack() { poses.addLast(new Pose(new Matrix4f())); }
    public void pushPose() { poses.addLast(new Pose(new Matrix4f(last().pose()))); }
    public void popPose() { poses.removeLast(); }
    public Pose last() { return poses.getLast(); }
    public void translate(double x, double y, double z) { last().pose().translate((float) x, (float) y, (float) z); }
    public void scale(float x, float y, float z) { last().pose().scale(x, y, z); }
    public void mulPose(Quaternionfc rotation) { last().pose().rotate(rotation); }
    public void rotate(Quaternionfc rotation) { mulPose(rotation); }
}
