/*
 * Always throws IllegalArgumentException naming the bad field index; it never returns normally.
 */
package unnamed;

public final class ErrorReporter {
    public static void reportInvalidIndex(String index) {
        throw new IllegalArgumentException("Invalid field index " + index);
    }
}
