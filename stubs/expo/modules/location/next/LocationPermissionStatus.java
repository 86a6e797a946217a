// Stand-in for the Expo location module's permission status.
package expo.modules.location.next;

public enum LocationPermissionStatus {
    GRANTED, DENIED, UNDETERMINED
}
