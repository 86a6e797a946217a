/*
 * Creates a CameraGraphHandle from a config and the factory's name, with a lock object and closed
 * flag kept alongside.
 */
package unnamed;

public final class CameraGraphRegistry {
    public final Object lock = new Object();
    public boolean closed;

    public CameraGraphHandle create(CameraGraphConfig config, CameraGraphFactory factory) {
        return new CameraGraphHandle(config, factory.name);
    }
}
