// Stand-in for Minecraft's net.minecraft.client.gui.components.events.GuiEventListener: anything on a screen that takes input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
