// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen: a screen and its child widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class Screen {
    protected final List<GuiEventListener> children = new ArrayList<>();
    public List<? extends GuiEventListener> children() { return children; }
}
