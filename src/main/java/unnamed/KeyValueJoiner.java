/*
 * Holds a separator string; toText renders any value through String.valueOf, so null becomes
 * "null".
 */
package unnamed;

public final class KeyValueJoiner {
    public final String separator;

    public KeyValueJoiner(String separator) {
        this.separator = separator;
    }

    public static String toText(Object value) {
        return String.valueOf(value);
    }
}
