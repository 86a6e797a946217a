/*
 * Wraps an opaque thread configuration object, fixed at construction.
 */
package unnamed;

public final class CameraSetupInternal {
    public final Object threadConfig;

    public CameraSetupInternal(Object threadConfig) {
        this.threadConfig = threadConfig;
    }
}
