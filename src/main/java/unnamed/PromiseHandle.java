/*
 * Only the first resolve or reject takes effect and returns true; later calls return false and
 * change nothing.
 */
package unnamed;

/**
 * A promise that settles once; what it settled with can be read as a future's result.
 */
public final class PromiseHandle extends FutureResult {
    public boolean resolve(Object value) {
        return complete(value);
    }

    public boolean reject(Throwable reason) {
        return completeExceptionally(reason);
    }
}
