/*
 * Holds a class's Kotlin metadata annotation, fixed at construction.
 */
package unnamed;

import kotlin.Metadata;

public final class ResolvedClass {
    public final Metadata metadata;

    public ResolvedClass(Metadata metadata) {
        this.metadata = metadata;
    }
}
