/*
 * A factory for type descriptors that also provides shared constants for non-null String and
 * Boolean, neither of which takes type arguments.
 */
package unnamed;

import java.util.List;

public final class TypeRegistry {
    /**
     * These are initialised in declaration order when the class loads, and both pass null rather
     * than an empty list for their arguments.
     */
    public static final ClassType STRING = typeOf(String.class, false, null);
    public static final ClassType BOOLEAN = typeOf(Boolean.class, false, null);

    public static ClassType typeOf(Class type, boolean nullable, List<TypeDescriptor> arguments) {
        return new ClassType(type, nullable, arguments);
    }

    /**
     * A type with type arguments, such as List&lt;Pair&lt;String, String&gt;&gt;.
     */
    public static ListType genericType(Class type, boolean nullable, List<TypeDescriptor> arguments) {
        return new ListType(type, nullable, arguments);
    }
}
