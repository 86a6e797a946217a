/*
 * Creates futures already completed with the given value, null included.
 */
package unnamed;

public final class FutureFactory {
    public static FutureResult immediate(Object value) {
        FutureResult future = new FutureResult();
        future.complete(value);
        return future;
    }
}
