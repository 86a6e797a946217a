/*
 * Carries only an integer kind, fixed when the factory is built.
 */
package unnamed;

public final class ComponentFactory {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }
}
