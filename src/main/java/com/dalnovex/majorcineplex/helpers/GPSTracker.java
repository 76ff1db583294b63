/*
 * The LocationManager is looked up anew on every call, so the Context is the only state kept.
 * Neither method registers for updates: getLocation returns only a fix the system already holds,
 * which may be old or absent.
 */
package com.dalnovex.majorcineplex.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads whether GPS is on and the device's last known location, from GPS or else the network.
 * Without the location permission there is no location.
 */
public class GPSTracker {
    private final Context context;

    public GPSTracker(Context context) {
        this.context = context;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isGPSEnabled() {
        LocationManager manager = locationManager();
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public Location getLocation() {
        LocationManager manager = locationManager();
        // Either fine or coarse permission is enough; with neither, null is returned before
        // getLastKnownLocation could throw a SecurityException.
        if (manager == null
                || (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return null;
        }
        // GPS comes first, and the network is asked only when GPS holds no fix; the two fixes' age
        // and accuracy are not compared.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }
}
