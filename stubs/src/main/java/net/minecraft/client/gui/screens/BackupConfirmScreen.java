// Stand-in for Minecraft's net.minecraft.client.gui.screens.BackupConfirmScreen: the backup prompt before joining a world, with its backup and skip buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class BackupConfirmScreen extends Screen {
    public interface Listener { void proceed(boolean backup, boolean eraseCache); }
    public BackupConfirmScreen(Listener listener) {
        // Both buttons exist from construction and eraseCache is always false in this stub, unlike
        // Minecraft's screen, which passes its checkbox's state.
        children.add(new Button(Component.translatable("selectWorld.backupJoinConfirmButton"), b -> listener.proceed(true, false)));
        children.add(new Button(Component.translatable("selectWorld.backupJoinSkipButton"), b -> listener.proceed(false, false)));
    }
}
