// Stand-in for Minecraft's net.minecraft.client.gui.components.Button: a labelled button running its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's Button, this one has no position, size or narration.
 */
public class Button implements GuiEventListener {
    public interface OnPress { void onPress(Button button); }
    private final Component message;
    private final OnPress onPress;
    public Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public Component getMessage() { return message; }
    public void onPress(KeyEvent input) { onPress.onPress(this); }
}
