// Stand-in for Minecraft's net.minecraft.client.model.animal.equine.HorseModel: the equine model used for horses.
package net.minecraft.client.model.animal.equine;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EquineRenderState;

public class HorseModel extends AbstractEquineModel<EquineRenderState> {
    public HorseModel(ModelPart root) { super(root); }
}
