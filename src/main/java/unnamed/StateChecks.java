/*
 * Always throws IllegalStateException with the given message, so it never returns normally.
 */
package unnamed;

public final class StateChecks {
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
