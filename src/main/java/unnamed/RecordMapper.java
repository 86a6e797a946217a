/*
 * Converts a record to a map by walking its descriptor's fields.
 */
package unnamed;

import expo.modules.kotlin.records.Record;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecordMapper {
    /**
     * Maps each described field's name to the value its accessor reads at its slot.
     */
    public static Map<String, Object> convert(Record record, ClassDescriptor descriptor) {
        // LinkedHashMap keeps the descriptor's field order; when two fields share a name, only the
        // later value remains.
        Map<String, Object> map = new LinkedHashMap<>();
        for (FieldDescriptor field : descriptor.fields) {
            map.put(field.name, field.accessor.get(field.index, record));
        }
        return map;
    }
}
