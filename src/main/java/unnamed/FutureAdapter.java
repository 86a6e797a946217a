/*
 * Makes an empty future and hands it to the resolver's attachCompleter before returning it.
 */
package unnamed;

public final class FutureAdapter {
    public static FutureResult create(ShutdownResolver resolver) {
        FutureResult future = new FutureResult();
        resolver.attachCompleter(future);
        return future;
    }
}
