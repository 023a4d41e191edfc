// Stand-in for Minecraft's net.minecraft.client.input.KeyEvent: a key press with its scancode and modifiers.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
