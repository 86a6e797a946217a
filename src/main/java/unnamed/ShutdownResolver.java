/*
 * Stores a FutureResult on its target, which must be a CameraXShutdownState or the cast throws
 * ClassCastException, and then completes that future with null.
 */
package unnamed;

/**
 * Settles a future that FutureAdapter.create hands it. Kind 7 keeps the shutdown future as its
 * CameraXShutdownState's completion and settles it.
 */
public final class ShutdownResolver {
    public final int kind;
    public final Object target;

    public ShutdownResolver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void attachCompleter(FutureResult completer) {
        ((CameraXShutdownState) target).completion = completer;
        completer.complete(null);
    }
}
