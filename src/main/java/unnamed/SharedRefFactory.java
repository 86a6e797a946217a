/*
 * Holds a single integer kind, fixed when the object is constructed.
 */
package unnamed;

public final class SharedRefFactory {
    public final int kind;

    public SharedRefFactory(int kind) {
        this.kind = kind;
    }
}
