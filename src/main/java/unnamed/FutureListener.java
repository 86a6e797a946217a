/*
 * Callback with one method for a release result and one for shutdown with a cause.
 */
package unnamed;

public interface FutureListener {
    void onReleased(Void result);

    void shutdown(Throwable cause);
}
