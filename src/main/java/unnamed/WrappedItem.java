/*
 * Items nest as a chain through inner, and unwrap returns only this level's value, not the value
 * of the innermost item.
 */
package unnamed;

/**
 * An item wrapped around another.
 */
public final class WrappedItem {
    public final WrappedItem inner;
    public final Object value;

    public WrappedItem(WrappedItem inner, Object value) {
        this.inner = inner;
        this.value = value;
    }

    public Object unwrap() {
        return value;
    }
}
