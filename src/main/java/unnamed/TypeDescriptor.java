/*
 * Descriptors nest through their arguments, so a type such as List<Pair<String, String>> forms a
 * tree three levels deep, with TypeRegistry creating the nodes.
 */
package unnamed;

import java.util.List;

/**
 * A field's type: its class, whether it may be null, and its type arguments.
 */
public class TypeDescriptor {
    public final Class type;
    public final boolean nullable;
    public final List<TypeDescriptor> arguments;

    public TypeDescriptor(Class type, boolean nullable, List<TypeDescriptor> arguments) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
    }
}
