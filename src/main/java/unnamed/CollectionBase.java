/*
 * Base for custom collections that share one bracketed, comma-separated text form.
 */
package unnamed;

import java.util.AbstractCollection;

import kotlin.collections.CollectionsKt;

/**
 * A collection that prints each element through DispatchingFunction1's kind 0, so that it prints
 * itself, when it holds itself, as a marker.
 */
public abstract class CollectionBase extends AbstractCollection {
    @Override
    public String toString() {
        // A limit of -1 joins every element, so the "..." truncation text is never used.
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", new DispatchingFunction1(0, this));
    }
}
