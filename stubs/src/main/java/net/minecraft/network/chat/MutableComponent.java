// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent: a literal or translatable text that can be styled.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;
import net.minecraft.ChatFormatting;

public final class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private Style style = Style.EMPTY;
    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public MutableComponent withStyle(ChatFormatting... formats) { for (ChatFormatting f : formats) style = style.applyFormat(f); return this; }
    @Override public String getString() {
        if (key == null) return text;
        StringBuilder b = new StringBuilder(key);
        // A translatable text reads as its key followed by its arguments, e.g. hello[1, x], while
        // Minecraft fills the arguments into the language entry for the key.
        for (int i = 0; i < args.length; i++) b.append(i == 0 ? "[" : ", ").append(args[i] instanceof Component c ? c.getString() : String.valueOf(args[i])).append(i == args.length - 1 ? "]" : "");
        return b.toString();
    }
    @Override public boolean equals(Object o) { return o instanceof MutableComponent m && Objects.equals(m.text, text) && Objects.equals(m.key, key) && Arrays.equals(m.args, args) && m.style.equals(style); }
    @Override public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args), style); }
    @Override public String toString() { return getString(); }
}
