// Stand-in for Minecraft's net.minecraft.client.renderer.state.level.CameraRenderState: the camera's state for a frame.
package net.minecraft.client.renderer.state.level;

/**
 * Empty in this stub, unlike Minecraft's.
 */
public class CameraRenderState {
}
