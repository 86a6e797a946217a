/*
 * Describes a record class for conversion: the class, its class-level annotations, the field
 * descriptors that RecordMapper.convert walks in order, and per-field metadata, all fixed at
 * construction.
 */
package unnamed;

public final class ClassDescriptor {
    public final Class recordClass;
    public final CompatDelegate[] annotations;
    public final FieldDescriptor[] fields;
    public final FieldMetadata[] metadata;

    public ClassDescriptor(Class recordClass, CompatDelegate[] annotations, FieldDescriptor[] fields, FieldMetadata[] metadata) {
        this.recordClass = recordClass;
        this.annotations = annotations;
        this.fields = fields;
        this.metadata = metadata;
    }
}
