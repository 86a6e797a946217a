/*
 * Reads Kotlin's runtime-retained Metadata annotation through plain Java reflection, with no
 * Kotlin reflection calls.
 */
package unnamed;

import kotlin.Metadata;

public final class ClassResolver {
    /**
     * The Kotlin metadata that a Kotlin class carries, or null for any other class.
     */
    public static Metadata resolve(Class type) {
        return (Metadata) type.getAnnotation(Metadata.class);
    }
}
