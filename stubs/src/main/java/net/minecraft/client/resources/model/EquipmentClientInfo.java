// Stand-in for Minecraft's net.minecraft.client.resources.model.EquipmentClientInfo: equipment's client layers, by layer type.
package net.minecraft.client.resources.model;

public final class EquipmentClientInfo {
    /**
     * Minecraft's has more layer types.
     */
    public enum LayerType { HUMANOID, HUMANOID_LEGGINGS }
}
