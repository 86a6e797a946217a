/*
 * Wraps an opaque setup object, set once at construction.
 */
package unnamed;

public final class CameraSetupParams {
    public final Object setup;

    public CameraSetupParams(Object setup) {
        this.setup = setup;
    }
}
