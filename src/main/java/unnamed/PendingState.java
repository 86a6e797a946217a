/*
 * Single mutable slot for a pending object, null until set.
 */
package unnamed;

public final class PendingState {
    public Object pending;
}
