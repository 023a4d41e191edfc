// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack: the level, position and output setting a command runs with.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

/**
 * Minecraft's also carries the entity, permissions and more.
 */
public record CommandSourceStack(ServerLevel level, Vec3 position, boolean suppressedOutput) {
    public CommandSourceStack withLevel(ServerLevel level) { return new CommandSourceStack(level, position, suppressedOutput); }
    public CommandSourceStack withPosition(Vec3 position) { return new CommandSourceStack(level, position, suppressedOutput); }
    public CommandSourceStack withSuppressedOutput() { return new CommandSourceStack(level, position, true); }
}
