// Stand-in for Minecraft's net.minecraft.util.datafix.DataFixTypes: the kinds of saved data (data fixing itself is not done).
package net.minecraft.util.datafix;

public enum DataFixTypes { SAVED_DATA_COMMAND_STORAGE }
