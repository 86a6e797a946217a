/*
 * Empty per-field metadata type, with a shared empty array in EmptyArrays.
 */
package unnamed;

public final class FieldMetadata {
}
