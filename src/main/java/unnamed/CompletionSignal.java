/*
 * Future used as a signal: cancel never asks for interruption, and fail completes it
 * exceptionally.
 */
package unnamed;

public final class CompletionSignal extends FutureResult {
    public boolean cancel() {
        return cancel(false);
    }

    public boolean fail(Throwable cause) {
        return completeExceptionally(cause);
    }
}
