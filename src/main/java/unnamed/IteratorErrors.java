package unnamed;

import java.util.Iterator;

/**
 * Builds, without throwing, an exception naming the iterator's next element, which advances the
 * iterator.
 */
public final class IteratorErrors {
    public static Throwable unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element " + iterator.next());
    }
}
