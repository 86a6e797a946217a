/*
 * Pairs a value with the converter meant for it, and ValueConverter.convert passes the value to
 * that converter and returns what it produces.
 */
package unnamed;

/**
 * A value waiting to be converted, with the converter that turns it into its JavaScript form.
 */
public final class SourceValue {
    public final Object value;
    public final ValueConverter converter;

    public SourceValue(Object value, ValueConverter converter) {
        this.value = value;
        this.converter = converter;
    }
}
