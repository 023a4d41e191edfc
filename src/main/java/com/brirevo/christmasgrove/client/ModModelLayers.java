package com.brirevo.christmasgrove.client;

import com.brirevo.christmasgrove.Constants;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.animal.equine.AbstractEquineModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Declares the nine model layer locations and builds six of their definitions by extending vanilla
 * meshes. The humanoid variants start from HumanoidModel's mesh and hang extra cubes under the
 * existing head or body parts, so the extras follow that part's pose and animation; the reindeer
 * starts from the equine body mesh. Every definition built here uses a 64x64 texture, and the
 * extra cubes take their texture from row 32 or lower, below the base humanoid parts' regions.
 */
public final class ModModelLayers {
    public static final ModelLayerLocation GINGERBREAD_MAN = layer("gingerbread_man");
    public static final ModelLayerLocation ELF = layer("elf");
    public static final ModelLayerLocation SANTA_CLAUS = layer("santa_claus");
    public static final ModelLayerLocation COOKIE_SOLDIER = layer("cookie_soldier");
    public static final ModelLayerLocation REINDEER = layer("reindeer");
    public static final ModelLayerLocation SANTA_HAT = layer("santa_hat");
    public static final ModelLayerLocation KRAMPUS = layer("krampus");
    public static final ModelLayerLocation SANTA_SLEIGH = layer("santa_sleigh");
    public static final ModelLayerLocation PRESENT_PARACHUTE = layer("present_parachute");

    private ModModelLayers() {}

    private static ModelLayerLocation layer(String name) {
        // All locations share the "main" layer name, so they differ only by the id built from the
        // name.
        return new ModelLayerLocation(Constants.id(name), "main");
    }

    private static MeshDefinition humanoid() {
        // No deformation and zero offset give the standard head, body, arm and leg parts that the
        // getChild calls below look up by name.
        return HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F);
    }

    public static LayerDefinition gingerbreadMan() {
        // The gingerbread man is the plain humanoid mesh with no extra parts.
        return LayerDefinition.create(humanoid(), 64, 64);
    }

    public static LayerDefinition elf() {
        MeshDefinition mesh = humanoid();
        // Parts added under the head inherit its rotation, so ears and hat turn with the head.
        PartDefinition head = mesh.getRoot().getChild("head");
        // The ears mirror each other: the left box spans x 4 to 6 and the right -6 to -4, just
        // outside the 8-wide head, tilted by +0.35 and -0.35 rad about Z.
        head.addOrReplaceChild("left_ear", CubeListBuilder.create()
                .texOffs(0, 48).addBox(4.0F, -6.0F, -1.0F, 2.0F, 3.0F, 1.0F),
                PartPose.rotation(0.0F, 0.0F, -0.35F));
        head.addOrReplaceChild("right_ear", CubeListBuilder.create()
                .texOffs(8, 48).addBox(-6.0F, -6.0F, -1.0F, 2.0F, 3.0F, 1.0F),
                PartPose.rotation(0.0F, 0.0F, 0.35F));
        // The tip spans y -12 to -8, sitting on top of the head, whose top is at y -8.
        head.addOrReplaceChild("hat_tip", CubeListBuilder.create()
                .texOffs(16, 48).addBox(-2.0F, -12.0F, 0.0F, 4.0F, 4.0F, 4.0F),
                PartPose.rotation(-0.4F, 0.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    public static LayerDefinition santaClaus() {
        MeshDefinition mesh = humanoid();
        PartDefinition root = mesh.getRoot();
        // The belly is 9 wide against the body's 8 and starts at z -4, two units ahead of the body
        // front at -2, so it bulges out.
        root.getChild("body").addOrReplaceChild("belly", CubeListBuilder.create()
                .texOffs(0, 32).addBox(-4.5F, 4.0F, -4.0F, 9.0F, 6.0F, 2.0F), PartPose.ZERO);
        PartDefinition head = root.getChild("head");
        // At z -4.6 the beard sits just in front of the head face at -4 and spans y -3 to 3,
        // hanging 3 units below the head.
        head.addOrReplaceChild("beard", CubeListBuilder.create()
                .texOffs(24, 32).addBox(-4.0F, -3.0F, -4.6F, 8.0F, 6.0F, 1.0F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64);
    }

    public static LayerDefinition cookieSoldier() {
        MeshDefinition mesh = humanoid();
        // The shako spans y -14 to -8 directly on the head and overhangs it by 0.5 on each side.
        mesh.getRoot().getChild("head").addOrReplaceChild("shako", CubeListBuilder.create()
                .texOffs(0, 32).addBox(-4.5F, -14.0F, -4.5F, 9.0F, 6.0F, 9.0F), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64);
    }

    public static LayerDefinition krampus() {
        MeshDefinition mesh = humanoid();
        PartDefinition head = mesh.getRoot().getChild("head");
        // Multiplying the x offset and Z angles by side mirrors the horns: side 1 gives x 3.0 and
        // a 0.45 tilt, side -1 gives -3.0 and -0.45.
        for (int side : new int[]{-1, 1}) {
            String name = side > 0 ? "left" : "right";
            PartDefinition horn = head.addOrReplaceChild(name + "_horn", CubeListBuilder.create()
                    .texOffs(0, 32).addBox(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F),
                    PartPose.offsetAndRotation(3.0F * side, -7.5F, -0.5F, -0.2F, 0.0F, 0.45F * side));
            // Each segment is a child of the previous one, offset upward by about its parent's
            // height (-3.6 for the 4-tall horn, -2.7 for the 3-tall mid), so rotations add up into
            // a curve; the -0.2 deformation slims the middle piece.
            PartDefinition mid = horn.addOrReplaceChild(name + "_horn_mid", CubeListBuilder.create()
                    .texOffs(0, 32).addBox(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)),
                    PartPose.offsetAndRotation(0.0F, -3.6F, 0.0F, -0.5F, 0.0F, 0.35F * side));
            mid.addOrReplaceChild(name + "_horn_tip", CubeListBuilder.create()
                    .texOffs(8, 32).addBox(-0.5F, -3.0F, -0.5F, 1.0F, 3.0F, 1.0F),
                    PartPose.offsetAndRotation(0.0F, -2.7F, 0.0F, -0.7F, 0.0F, 0.2F * side));
        }
        // At z -4.3 the tongue sits ahead of the face and spans y -1.5 to 2.5, hanging past the
        // head bottom at 0.
        head.addOrReplaceChild("tongue", CubeListBuilder.create()
                .texOffs(32, 32).addBox(-0.5F, -1.5F, -4.3F, 1.0F, 4.0F, 1.0F), PartPose.ZERO);
        // A 7-long tail leaves the body's back at y 10 and is angled by -0.6 rad about X.
        mesh.getRoot().getChild("body").addOrReplaceChild("tail", CubeListBuilder.create()
                .texOffs(16, 32).addBox(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 7.0F),
                PartPose.offsetAndRotation(0.0F, 10.0F, 2.0F, -0.6F, 0.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    public static LayerDefinition reindeer() {
        // The equine head is nested under head_parts, so getChild throws if those vanilla part
        // names are absent.
        MeshDefinition mesh = AbstractEquineModel.createBodyMesh(CubeDeformation.NONE);
        PartDefinition head = mesh.getRoot().getChild("head_parts").getChild("head");
        for (int side : new int[]{-1, 1}) {
            // Posts and tines are placed to point outward: the left post spans x 1.5 to 2.5 with
            // tines at 2.5 to 5.5, the right post -2.5 to -1.5 with tines at -5.5 to -2.5.
            float x = side > 0 ? 1.5F : -2.5F;
            float tineX = side > 0 ? 2.5F : -5.5F;
            head.addOrReplaceChild(side > 0 ? "left_antler" : "right_antler", CubeListBuilder.create()
                    .texOffs(48, 0).addBox(x, -18.0F, 1.0F, 1.0F, 7.0F, 1.0F)
                    .addBox(tineX, -16.0F, 1.0F, 3.0F, 1.0F, 1.0F)
                    .addBox(tineX, -18.0F, 0.0F, 3.0F, 1.0F, 1.0F)
                    .addBox(x, -19.0F, -1.0F, 1.0F, 1.0F, 3.0F),
                    PartPose.ZERO);
        }
        return LayerDefinition.create(mesh, 64, 64);
    }
}
