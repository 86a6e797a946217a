/*
 * Holds the CameraGraphRegistry it was built with, fixed for its lifetime.
 */
package unnamed;

public final class CameraGraphProvider {
    public final CameraGraphRegistry registry;

    public CameraGraphProvider(CameraGraphRegistry registry) {
        this.registry = registry;
    }
}
