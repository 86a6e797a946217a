/*
 * Immutable result of CameraGraphRegistry.create: the given config plus the creating factory's
 * name.
 */
package unnamed;

public final class CameraGraphHandle {
    public final CameraGraphConfig config;
    public final String name;

    public CameraGraphHandle(CameraGraphConfig config, String name) {
        this.config = config;
        this.name = name;
    }
}
