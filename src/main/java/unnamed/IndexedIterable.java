/*
 * Iterable with positional access via get, plus Named and Sized.
 */
package unnamed;

public interface IndexedIterable extends Iterable, Named, Sized {
    Object get(int index);
}
