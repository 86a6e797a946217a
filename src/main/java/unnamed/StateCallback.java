/*
 * Holds a public, mutable active flag, which isActive reads back.
 */
package unnamed;

public final class StateCallback {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
