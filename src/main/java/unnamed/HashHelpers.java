/*
 * Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0, factor 31 and true yield
 * 38161.
 */
package unnamed;

public final class HashHelpers {
    /**
     * Adds a boolean's hash to an accumulated hash and multiplies by the given factor.
     */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
