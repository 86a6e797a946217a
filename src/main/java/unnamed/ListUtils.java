/*
 * Filters in place with removeIf; a predicate answering null throws on unboxing, and a fixed-size
 * list throws once a match is found.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListUtils {
    /**
     * Removes the elements for which the predicate answers removeWhen, and tells whether any was.
     */
    public static boolean removeMatching(List list, Function1 predicate, boolean removeWhen) {
        return list.removeIf(element -> (Boolean) predicate.invoke(element) == removeWhen);
    }
}
