/*
 * Type descriptor for list types, adding nothing to TypeDescriptor's fields.
 */
package unnamed;

import java.util.List;

public final class ListType extends TypeDescriptor {
    public ListType(Class type, boolean nullable, List<TypeDescriptor> arguments) {
        super(type, nullable, arguments);
    }
}
