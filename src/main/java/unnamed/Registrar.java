/*
 * Callback that applies an object to a receiver, both untyped.
 */
package unnamed;

public interface Registrar {
    void accept(Object receiver, Object obj);
}
