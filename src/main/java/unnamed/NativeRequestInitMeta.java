/*
 * Describes the NativeRequestInit record for field access by index. A static initializer builds
 * one ClassDescriptor listing four annotated FieldDescriptors, each bound to the shared accessor
 * instance, and get and set then dispatch on the slot index to read or write the matching
 * property. Both methods cast their object argument to NativeRequestInit without a check.
 */
package unnamed;

import expo.modules.fetch.NativeRequestCredentials;
import expo.modules.fetch.NativeRequestInit;
import expo.modules.fetch.NativeRequestRedirect;
import expo.modules.kotlin.records.Field;

import java.util.List;

import kotlin.Pair;

/**
 * Field accessor for NativeRequestInit records. Slot indexes 0 to 3 map to credentials, headers,
 * method and redirect, and get and set must use the same mapping.
 */
public final class NativeRequestInitMeta implements FieldAccessor {

    /**
     * Built once when the class loads. It pairs the NativeRequestInit class with its four field
     * descriptors and the metadata array.
     */
    public static final ClassDescriptor requestInitRecord;

    static {
        // One accessor instance is shared by all four descriptors, so every field read or write
        // comes back to get or set on this object.
        NativeRequestInitMeta accessor = new NativeRequestInitMeta();
        // Each CompatDelegate pairs the same 16 with an annotation class: ClassRef here for the
        // record, and Field for each property.
        CompatDelegate[] classAnnotations = {new CompatDelegate(16, ClassRef.class)};
        // The fourth FieldDescriptor argument is the slot index passed back to get and
        // set, so it must match the branches below.
        FieldDescriptor credentials = new FieldDescriptor("credentials", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, TypeRegistry.typeOf(NativeRequestCredentials.class, false, null), 0, accessor);
        CompatDelegate[] headerAnnotations = {new CompatDelegate(16, Field.class)};
        ClassType stringType = TypeRegistry.STRING;
        // List<Pair<String, String>>
        ListType listType = TypeRegistry.genericType(List.class, false, CollectionUtils.listOf(new TypeDescriptor[]{TypeRegistry.genericType(Pair.class, false, CollectionUtils.listOf(new TypeDescriptor[]{stringType, stringType}))}));
        FieldDescriptor headers = new FieldDescriptor("headers", headerAnnotations, listType, 1, accessor);
        FieldDescriptor method = new FieldDescriptor("method", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, stringType, 2, accessor);
        FieldDescriptor redirect = new FieldDescriptor("redirect", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, TypeRegistry.typeOf(NativeRequestRedirect.class, false, null), 3, accessor);
        // Eight default-constructed FieldMetadata entries go into the descriptor alongside the
        // four fields.
        FieldMetadata[] metadata = {new FieldMetadata(), new FieldMetadata(), new FieldMetadata(), new FieldMetadata(), new FieldMetadata(), new FieldMetadata(), new FieldMetadata(), new FieldMetadata()};
        requestInitRecord = new ClassDescriptor(NativeRequestInit.class, classAnnotations, new FieldDescriptor[]{credentials, headers, method, redirect}, metadata);
    }

    @Override
    public final Object get(int index, Object obj) {
        // Index 0 falls through to the credentials read at the end, while 1 to 3 are tested in
        // order.
        if (index != 0) {
            if (index == 1) {
                return ((NativeRequestInit) obj).getHeaders();
            }
            if (index == 2) {
                return ((NativeRequestInit) obj).getMethod();
            }
            if (index != 3) {
                // Any index outside 0 to 3 is reported with its decimal text and yields null
                // instead of throwing here.
                ErrorReporter.reportInvalidIndex(String.valueOf(index));
                return null;
            }
            return ((NativeRequestInit) obj).getRedirect();
        }
        return ((NativeRequestInit) obj).getCredentials();
    }

    @Override
    public final void set(Object target, int index, Object value) {
        if (index != 0) {
            if (index == 1) {
                ((NativeRequestInit) target).headers = (List) value;
                return;
            }
            if (index == 2) {
                ((NativeRequestInit) target).method = (String) value;
                return;
            } else if (index != 3) {
                // Unknown indexes are reported the same way as in get and leave the target
                // unchanged.
                ErrorReporter.reportInvalidIndex(String.valueOf(index));
                return;
            } else {
                ((NativeRequestInit) target).redirect = (NativeRequestRedirect) value;
                return;
            }
        }
        ((NativeRequestInit) target).credentials = (NativeRequestCredentials) value;
    }
}
