// Stand-in for Minecraft's net.minecraft.network.chat.Component: a chat text (literal or translatable, with a style).
package net.minecraft.network.chat;

public interface Component {
    String getString();
    static MutableComponent literal(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, args); }
}
