/*
 * Describes one record field: its name, annotations, type, the slot index handed to its accessor,
 * and the accessor itself; RecordMapper.convert uses the name as map key and reads through
 * accessor.get(index, record).
 */
package unnamed;

public final class FieldDescriptor {
    public final String name;
    public final CompatDelegate[] annotations;
    public final TypeDescriptor type;
    public final int index;
    public final FieldAccessor accessor;

    public FieldDescriptor(String name, CompatDelegate[] annotations, TypeDescriptor type, int index, FieldAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
