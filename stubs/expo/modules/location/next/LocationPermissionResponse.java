// Stand-in for the Expo location module's permission response record.
package expo.modules.location.next;

import expo.modules.kotlin.records.Record;

public class LocationPermissionResponse implements Record {
    public LocationPermissionStatus status = LocationPermissionStatus.UNDETERMINED;
    public boolean granted;
    public boolean canAskAgain = true;
    public LocationScope scope = LocationScope.FOREGROUND;
    public LocationAccuracy accuracy = LocationAccuracy.FINE;
    public String expires = "never";

    public LocationPermissionStatus getStatus() {
        return status;
    }

    public boolean getGranted() {
        return granted;
    }

    public boolean getCanAskAgain() {
        return canAskAgain;
    }

    public LocationScope getScope() {
        return scope;
    }

    public LocationAccuracy getAccuracy() {
        return accuracy;
    }

    public String getExpires() {
        return expires;
    }
}
