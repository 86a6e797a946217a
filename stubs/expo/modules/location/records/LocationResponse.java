// Stand-in for the Expo location module's location record, built from an Android Location.
package expo.modules.location.records;

import android.location.Location;

/**
 * Flat fields here, whereas Expo's nests the coordinates in a coords record.
 */
public class LocationResponse {
    public final double latitude;
    public final double longitude;
    public final long timestamp;

    public LocationResponse(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        timestamp = location.getTime();
    }
}
