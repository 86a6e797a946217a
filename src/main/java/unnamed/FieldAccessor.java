/*
 * The two methods order their arguments differently: get takes the index first, set takes the
 * target first.
 */
package unnamed;

/**
 * Reads and writes a record's fields by the slot index that its FieldDescriptor carries.
 */
public interface FieldAccessor {
    Object get(int index, Object target);

    void set(Object target, int index, Object value);
}
