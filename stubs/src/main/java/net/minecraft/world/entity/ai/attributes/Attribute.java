// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute: a named numeric property with a default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }
    public double getDefaultValue() { return defaultValue; }
    public double sanitizeValue(double value) { return value; }
}
