/*
 * Field accessor for LocationPermissionResponse that needs no reflection. A static ClassDescriptor
 * lists the six fields with their types and slot numbers 0 to 5, and each field points back to one
 * shared instance of this class. Reads and writes go through get and set by slot number, so the
 * descriptor's indices and both switches must stay in step.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.location.next.LocationAccuracy;
import expo.modules.location.next.LocationPermissionResponse;
import expo.modules.location.next.LocationPermissionStatus;
import expo.modules.location.next.LocationScope;

public final class LocationPermissionResponseDescriptor implements FieldAccessor {
    public static final ClassDescriptor descriptor;

    static {
        // A single instance serves as the accessor for every field descriptor built below.
        LocationPermissionResponseDescriptor locationPermissionResponseDescriptor = new LocationPermissionResponseDescriptor();
        // The slot number passed to each FieldDescriptor is the key that get and set switch on, so
        // renumbering a field here means changing both switches.
        descriptor = new ClassDescriptor(LocationPermissionResponse.class, new CompatDelegate[]{new CompatDelegate(16, ClassRef.class)}, new FieldDescriptor[]{new FieldDescriptor("status", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, TypeRegistry.typeOf(LocationPermissionStatus.class, false, null), 0, locationPermissionResponseDescriptor), new FieldDescriptor("granted", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, TypeRegistry.BOOLEAN, 1, locationPermissionResponseDescriptor), new FieldDescriptor("canAskAgain", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, TypeRegistry.BOOLEAN, 2, locationPermissionResponseDescriptor), new FieldDescriptor("scope", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, TypeRegistry.typeOf(LocationScope.class, false, null), 3, locationPermissionResponseDescriptor), new FieldDescriptor("accuracy", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, TypeRegistry.typeOf(LocationAccuracy.class, false, null), 4, locationPermissionResponseDescriptor), new FieldDescriptor("expires", new CompatDelegate[]{new CompatDelegate(16, Field.class)}, TypeRegistry.STRING, 5, locationPermissionResponseDescriptor)}, EmptyArrays.EMPTY);
    }

    @Override
    public final Object get(int index, Object target) {
        // For example, index 3 returns getScope(), and indices 1 and 2 return the Boolean results
        // of getGranted and getCanAskAgain as Object.
        switch (index) {
            case 0:
                return ((LocationPermissionResponse) target).getStatus();
            case 1:
                return ((LocationPermissionResponse) target).getGranted();
            case 2:
                return ((LocationPermissionResponse) target).getCanAskAgain();
            case 3:
                return ((LocationPermissionResponse) target).getScope();
            case 4:
                return ((LocationPermissionResponse) target).getAccuracy();
            case 5:
                return ((LocationPermissionResponse) target).getExpires();
        }
        // Indices outside 0 to 5 are reported to ErrorReporter, and null is returned if that call
        // comes back.
        ErrorReporter.reportInvalidIndex(String.valueOf(index));
        return null;
    }

    @Override
    public final void set(Object target, int index, Object value) {
        // The cases are listed in reverse order from get, but each slot writes the same field that
        // get reads. The value is cast to that field's type, so a value of the wrong type throws
        // ClassCastException.
        switch (index) {
            default: {
                // An unknown index is reported, and nothing is written.
                ErrorReporter.reportInvalidIndex(String.valueOf(index));
                break;
            }
            case 5: {
                // Calling getClass throws NullPointerException for a null value, so this method
                // never stores null into any field.
                value.getClass();
                ((LocationPermissionResponse) target).expires = (String)value;
                break;
            }
            case 4: {
                value.getClass();
                ((LocationPermissionResponse) target).accuracy = (LocationAccuracy)value;
                break;
            }
            case 3: {
                value.getClass();
                ((LocationPermissionResponse) target).scope = (LocationScope)value;
                break;
            }
            case 2: {
                value.getClass();
                ((LocationPermissionResponse) target).canAskAgain = (Boolean)value;
                break;
            }
            case 1: {
                value.getClass();
                ((LocationPermissionResponse) target).granted = (Boolean)value;
                break;
            }
            // This is the last case, so control leaves the switch without a break.
            case 0: {
                value.getClass();
                ((LocationPermissionResponse) target).status = (LocationPermissionStatus)value;
            }
        }
    }
}
