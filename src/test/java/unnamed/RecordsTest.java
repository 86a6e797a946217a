/*
 * Checks slot-based access to two record types, the conversion of records to maps, a function that
 * converts its argument before calling a lambda, and the messages picked by ModuleCodedException
 * constructors. A ClassDescriptor lists its FieldDescriptors in slot order, and each field's
 * accessor reads and writes a record by slot number. assertSlots therefore walks the slots once,
 * writing and then reading each one. CompatDelegate turns a record into a map whose keys follow
 * those slots, and DispatchingFunction1 hands that map to a Kotlin lambda.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.fetch.NativeRequestCredentials;
import expo.modules.fetch.NativeRequestInit;
import expo.modules.fetch.NativeRequestRedirect;
import expo.modules.location.next.LocationAccuracy;
import expo.modules.location.next.LocationPermissionResponse;
import expo.modules.location.next.LocationPermissionStatus;
import expo.modules.location.next.LocationScope;
import expo.modules.video.enums.DRMType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;

public class RecordsTest {
    /**
     * namesAndValues alternates name and value, so slot i uses entries 2i and 2i+1; it needs two
     * entries per field, and any extra entries are never read.
     */
    private static void assertSlots(ClassDescriptor descriptor, Object record, Object... namesAndValues) {
        for (int i = 0; i < descriptor.fields.length; i++) {
            FieldDescriptor field = descriptor.fields[i];
            assertEquals(namesAndValues[2 * i], field.name);
            assertEquals(i, field.index);
            // set takes (record, slot, value) while get takes (slot, record); writing first means
            // the read-back shows the value reached that slot rather than being the record's
            // default.
            field.accessor.set(record, i, namesAndValues[2 * i + 1]);
            assertEquals(namesAndValues[2 * i + 1], field.accessor.get(i, record));
        }
        // Field 0's accessor is given slots that no field owns, one past the last on get and minus
        // one on set, and both must be refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> descriptor.fields[0].accessor.get(descriptor.fields.length, record));
        assertThrows(IllegalArgumentException.class, () -> descriptor.fields[0].accessor.set(record, -1, "x"));
    }

    @Test
    public void nativeRequestInitFieldsBySlot() {
        ClassDescriptor descriptor = NativeRequestInitMeta.requestInitRecord;
        List headers = List.of(new Pair<>("Accept", "text/plain"));
        assertSlots(descriptor, new NativeRequestInit(), "credentials", NativeRequestCredentials.OMIT, "headers", headers, "method", "POST", "redirect", NativeRequestRedirect.MANUAL);
        // type.type is the field's class; for the headers list, arguments.get(0) is its element
        // type, Pair.
        assertEquals(NativeRequestCredentials.class, descriptor.fields[0].type.type);
        assertEquals(Pair.class, descriptor.fields[1].type.arguments.get(0).type);
        // assertSame: String fields share the registry's single STRING descriptor rather than
        // getting a new one.
        assertSame(TypeRegistry.STRING, descriptor.fields[2].type);
        assertEquals(NativeRequestRedirect.class, descriptor.fields[3].type.type);
    }

    @Test
    public void locationPermissionResponseFieldsBySlot() {
        ClassDescriptor descriptor = LocationPermissionResponseDescriptor.descriptor;
        LocationPermissionResponse response = new LocationPermissionResponse();
        assertSlots(descriptor, response, "status", LocationPermissionStatus.GRANTED, "granted", true, "canAskAgain", false, "scope", LocationScope.BACKGROUND, "accuracy", LocationAccuracy.COARSE, "expires", "2027-01-01");
        assertSame(TypeRegistry.BOOLEAN, descriptor.fields[1].type);
        // Storing null is refused with NullPointerException, even into slot 5, the String field
        // expires; a null record is refused the same way on get.
        assertThrows(NullPointerException.class, () -> descriptor.fields[0].accessor.set(response, 5, null));
        assertThrows(NullPointerException.class, () -> descriptor.fields[0].accessor.get(0, null));
    }

    @Test
    public void recordToMap() {
        CompatDelegate converter = new CompatDelegate(NativeRequestInitMeta.requestInitRecord);
        // getReturnType reports MAP before any conversion, and a null record converts to null
        // rather than to an empty map.
        assertEquals(ReturnKind.MAP, converter.getReturnType());
        assertNull(converter.convertRecord(null));
        Map map = (Map) converter.convertRecord(new NativeRequestInit());
        // The keys are copied into a list so their order is compared: it follows slot order,
        // credentials first and redirect last.
        assertEquals(List.of("credentials", "headers", "method", "redirect"), new ArrayList<>(map.keySet()));
        // Fields left untouched carry the record's defaults, so method is GET.
        assertEquals("GET", map.get("method"));
        LocationPermissionResponse response = new LocationPermissionResponse();
        // Only granted is changed, yet the map must still hold all six slots, with scope at its
        // default FOREGROUND.
        response.granted = true;
        map = (Map) new CompatDelegate(LocationPermissionResponseDescriptor.descriptor).convertRecord(response);
        assertEquals(6, map.size());
        assertEquals(true, map.get("granted"));
        assertEquals(LocationScope.FOREGROUND, map.get("scope"));
    }

    @Test
    public void codedExceptionMessages() {
        // The overload picks the message: a single String is taken as a path, a DRMType names the
        // scheme, an int selects a fixed text, and a message plus cause is kept as given.
        assertEquals("No permission to watch path '/tmp'", new ModuleCodedException("/tmp").getMessage());
        assertEquals("DRM type `FAIRPLAY` is not supported on Android", new ModuleCodedException(DRMType.FAIRPLAY).getMessage());
        assertEquals("Upload was cancelled", new ModuleCodedException(3).getMessage());
        assertEquals("Cannot use shared object that was already released", new ModuleCodedException(4).getMessage());
        assertEquals("Cannot clear cache while there are active players", new ModuleCodedException(5).getMessage());
        // Only the start of the text for code 0 is checked.
        assertTrue(new ModuleCodedException(0).getMessage().startsWith("READ_WRITE mode is not supported"));
        Throwable cause = new Throwable();
        ModuleCodedException e = new ModuleCodedException("failed", cause);
        assertEquals("failed", e.getMessage());
        assertSame(cause, e.getCause());
    }

    @Test
    public void convertAndConsume() {
        List<Object> consumed = new ArrayList<>();
        DispatchingFunction1 function = new DispatchingFunction1(15, (kotlin.jvm.functions.Function1<Object, Object>) value -> consumed.add(value));
        NativeRequestInit record = new NativeRequestInit();
        // The lambda returns add's boolean, yet invoke yields Unit.INSTANCE, so the wrapped
        // function's result is not passed back.
        assertSame(Unit.INSTANCE, function.invoke(new SourceValue(record, new CompatDelegate(NativeRequestInitMeta.requestInitRecord))));
        // The lambda receives the converted map, not the NativeRequestInit itself, so the
        // SourceValue's delegate runs before the call.
        assertEquals("GET", ((Map) consumed.get(0)).get("method"));
    }
}
