// Stand-in for the converter of JavaScript values to a Kotlin enum.
package io.github.expo.modules.v2.converters;

public class EnumConverter {
    public final Class enumClass;

    public EnumConverter(Class enumClass) {
        this.enumClass = enumClass;
    }

    /**
     * The constant of the converter's enum whose name is the value.
     */
    public static Object convertValue(EnumConverter converter, Object value) {
        return Enum.valueOf(converter.enumClass, (String) value);
    }
}
