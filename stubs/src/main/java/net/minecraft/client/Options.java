// Stand-in for Minecraft's net.minecraft.client.Options: the client options the mod sets.
package net.minecraft.client;

/**
 * Unlike Minecraft's Options, there is no getter for the camera type.
 */
public class Options {
    private final OptionInstance<Integer> fov = new OptionInstance<>(70);
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>(12);
    private CameraType cameraType = CameraType.FIRST_PERSON;
    public OptionInstance<Integer> fov() { return fov; }
    public OptionInstance<Integer> renderDistance() { return renderDistance; }
    public void setCameraType(CameraType cameraType) { this.cameraType = cameraType; }
}
