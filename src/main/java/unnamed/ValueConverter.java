/*
 * Converts records to another form; the static convert applies a SourceValue's own converter to
 * its value.
 */
package unnamed;

public interface ValueConverter {
    Object convertRecord(Object value);

    ReturnKind getReturnType();

    static Object convert(SourceValue source) {
        return source.converter.convertRecord(source.value);
    }
}
