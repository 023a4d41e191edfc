// Stand-in for Minecraft's net.minecraft.advancements.Advancement: an advancement (only named by recipe generation; none are built).
package net.minecraft.advancements;

public final class Advancement {
}
