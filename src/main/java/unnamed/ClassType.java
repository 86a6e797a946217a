/*
 * Type descriptor for a plain class, adding nothing to TypeDescriptor's fields.
 */
package unnamed;

import java.util.List;

public final class ClassType extends TypeDescriptor {
    public ClassType(Class type, boolean nullable, List<TypeDescriptor> arguments) {
        super(type, nullable, arguments);
    }
}
