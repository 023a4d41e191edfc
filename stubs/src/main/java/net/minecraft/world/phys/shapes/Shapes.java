// Stand-in for Minecraft's net.minecraft.world.phys.shapes.Shapes: makes voxel shapes.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    public static VoxelShape block() { return box(0, 0, 0, 1, 1, 1); }
    /**
     * Lacks Minecraft's throw when min exceeds max.
     */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))); }
}
