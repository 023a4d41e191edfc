// Stand-in for Minecraft's net.minecraft.client.renderer.rendertype.RenderTypes: the render type factories, each naming its kind and texture.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public class RenderTypes {
    public static RenderType entityCutout(Identifier texture) { return new RenderType("entity_cutout", texture); }
    public static RenderType entityCutoutNoCull(Identifier texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType armorCutoutNoCull(Identifier texture) { return new RenderType("armor_cutout_no_cull", texture); }
    public static RenderType eyes(Identifier texture) { return new RenderType("eyes", texture); }
}
