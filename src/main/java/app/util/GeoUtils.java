package app.util;

import android.location.Location;

import com.norreren.kits.map.model.LatLng;

/**
 * Geographic helpers of the cinema lists.
 */
public final class GeoUtils {

    private GeoUtils() {
    }

    /** Distance between two map positions in kilometres, as the cinema rows show it. */
    public static double distance(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
        return results[0] / 1000.0;
    }

    public static double distanceBetween(LatLng from, LatLng to) {
        return distance(from, to);
    }
}
