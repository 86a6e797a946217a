/*
 * Wraps a descriptor array as a fixed-size list that writes through to the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    public static List<TypeDescriptor> listOf(TypeDescriptor[] elements) {
        return Arrays.asList(elements);
    }
}
