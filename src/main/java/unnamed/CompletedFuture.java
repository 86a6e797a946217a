/*
 * One shared future already completed with null, built once at class load.
 */
package unnamed;

public final class CompletedFuture {
    public static final FutureResult EMPTY = FutureFactory.immediate(null);
}
