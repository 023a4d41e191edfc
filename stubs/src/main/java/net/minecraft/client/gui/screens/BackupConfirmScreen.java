// Stand-in for Minecraft's net.minecraft.client.gui.screens.BackupConfirmScreen: the backup prompt before joining a world.
package net.minecraft.client.gui.screens;

public class BackupConfirmScreen extends Screen {
}
