/*
 * One shared zero-length FieldMetadata array, so callers need not allocate empty ones.
 */
package unnamed;

public final class EmptyArrays {
    public static final FieldMetadata[] EMPTY = new FieldMetadata[0];
}
