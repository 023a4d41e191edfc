// Stand-in for Minecraft's net.minecraft.client.gui.Gui: the open screen and the HUD's hidden flag.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public static class Hud {
        private boolean hidden;
        public boolean isHidden() { return hidden; }
        public void toggle() { hidden = !hidden; }
    }
    public final Hud hud = new Hud();
    private Screen screen;
    public Screen screen() { return screen; }
    public void setScreen(Screen screen) { this.screen = screen; }
}
