package com.brirevo.christmasgrove.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Builds the sleigh and present-parachute layer definitions, each from an empty mesh with every
 * part attached to the root at the origin pose except the tilted sleigh front. The sleigh is long
 * along Z, with runners, body and seat near the origin and reins and harness reaching about 60
 * units forward on a 128x128 texture; the parachute is a canopy over four corner strings on a
 * 64x32 texture.
 */
public final class SleighModels {
    private SleighModels() {}

    /** 128x128 sleigh texture. */
    public static LayerDefinition sleigh() {
        // With an empty mesh and zero poses, box coordinates are absolute model coordinates, with
        // larger y lower down.
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Two runners, each 24 long from z -12 to 12, at x -7 and 6.
        root.addOrReplaceChild("runners", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-7.0F, 23.0F, -12.0F, 1.0F, 1.0F, 24.0F)
                .addBox(6.0F, 23.0F, -12.0F, 1.0F, 1.0F, 24.0F), PartPose.ZERO);
        // The curls rise over y 18 to 23 at z -13, just ahead of the runners' front ends.
        root.addOrReplaceChild("curls", CubeListBuilder.create()
                .texOffs(52, 0).addBox(-7.0F, 18.0F, -13.0F, 1.0F, 5.0F, 1.0F)
                .addBox(6.0F, 18.0F, -13.0F, 1.0F, 5.0F, 1.0F), PartPose.ZERO);
        // The four struts fill y 20 to 23, bridging the body bottom at 20 and the runner tops at
        // 23.
        root.addOrReplaceChild("struts", CubeListBuilder.create()
                .texOffs(60, 0).addBox(-6.5F, 20.0F, -7.0F, 1.0F, 3.0F, 1.0F)
                .addBox(5.5F, 20.0F, -7.0F, 1.0F, 3.0F, 1.0F)
                .addBox(-6.5F, 20.0F, 6.0F, 1.0F, 3.0F, 1.0F)
                .addBox(5.5F, 20.0F, 6.0F, 1.0F, 3.0F, 1.0F), PartPose.ZERO);
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 26).addBox(-6.0F, 13.0F, -9.0F, 12.0F, 7.0F, 18.0F), PartPose.ZERO);
        root.addOrReplaceChild("seat_back", CubeListBuilder.create()
                .texOffs(0, 52).addBox(-6.0F, 7.0F, 7.0F, 12.0F, 6.0F, 3.0F), PartPose.ZERO);
        // The pose has rotation but no offset, so the panel pivots about the model origin and
        // shifts as well as tilts.
        root.addOrReplaceChild("front", CubeListBuilder.create()
                .texOffs(32, 52).addBox(-6.0F, 9.0F, -11.0F, 12.0F, 6.0F, 2.0F),
                PartPose.rotation(0.25F, 0.0F, 0.0F));
        root.addOrReplaceChild("sack", CubeListBuilder.create()
                .texOffs(64, 0).addBox(-4.0F, 5.0F, 2.0F, 8.0F, 8.0F, 6.0F), PartPose.ZERO);
        // The second texOffs gives the second gift box its own texture region.
        root.addOrReplaceChild("gifts", CubeListBuilder.create()
                .texOffs(64, 16).addBox(-3.0F, 2.0F, 3.0F, 3.0F, 3.0F, 3.0F)
                .texOffs(80, 16).addBox(0.5F, 3.0F, 4.0F, 3.0F, 2.0F, 3.0F), PartPose.ZERO);
        // Each rein spans z -61 to -11, running forward from just ahead of the body.
        root.addOrReplaceChild("reins", CubeListBuilder.create()
                .texOffs(0, 64).addBox(-4.0F, 15.0F, -61.0F, 1.0F, 1.0F, 50.0F)
                .addBox(3.0F, 15.0F, -61.0F, 1.0F, 1.0F, 50.0F), PartPose.ZERO);
        // The 24-wide harness bar sits at z -62, just beyond the reins' front ends.
        root.addOrReplaceChild("harness", CubeListBuilder.create()
                .texOffs(0, 118).addBox(-12.0F, 14.0F, -62.0F, 24.0F, 1.0F, 1.0F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 128, 128);
    }

    /** 64x32 parachute texture. */
    public static LayerDefinition parachute() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The canopy spans y -9 to -6, where the strings begin.
        root.addOrReplaceChild("canopy", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-7.0F, -9.0F, -7.0F, 14.0F, 3.0F, 14.0F), PartPose.ZERO);
        // The strings run 14 down to y 8 at the four corners, inset 0.5 from the canopy edges.
        root.addOrReplaceChild("strings", CubeListBuilder.create()
                .texOffs(0, 17).addBox(-6.5F, -6.0F, -6.5F, 1.0F, 14.0F, 1.0F)
                .addBox(5.5F, -6.0F, -6.5F, 1.0F, 14.0F, 1.0F)
                .addBox(-6.5F, -6.0F, 5.5F, 1.0F, 14.0F, 1.0F)
                .addBox(5.5F, -6.0F, 5.5F, 1.0F, 14.0F, 1.0F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 32);
    }
}
