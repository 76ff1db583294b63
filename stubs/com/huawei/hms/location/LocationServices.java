// Stand-in for the Huawei HMS location kit (not served): the entry point to the location kit's services.
package com.huawei.hms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static GeofenceService getGeofenceService(Activity activity) {
        return new GeofenceService(activity);
    }
}
