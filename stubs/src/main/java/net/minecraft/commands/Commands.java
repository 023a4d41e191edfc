// Stand-in for Minecraft's net.minecraft.commands.Commands: records each command performed (command parsing is not rebuilt).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<Performed> performed = new ArrayList<>();
    /**
     * Nothing runs in this stub; the command is only recorded.
     */
    public void performPrefixedCommand(CommandSourceStack source, String command) { performed.add(new Performed(source, command.startsWith("/") ? command.substring(1) : command)); }

    public record Performed(CommandSourceStack source, String command) {}
}
