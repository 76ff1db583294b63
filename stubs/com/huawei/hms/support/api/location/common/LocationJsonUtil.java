// Stand-in for the Huawei HMS location kit (not served): reads a location fix from HMS Core's JSON and turns it into an Android Location.
package com.huawei.hms.support.api.location.common;

import android.location.Location;

import com.huawei.hms.location.HWLocation;

import org.json.JSONObject;

public final class LocationJsonUtil {
    private LocationJsonUtil() {
    }

    public static HWLocation parseLocationFromJsonObject(JSONObject json) {
        HWLocation location = new HWLocation();
        location.setProvider(json.optString("provider", null));
        location.setLatitude(json.optDouble("latitude", 0));
        location.setLongitude(json.optDouble("longitude", 0));
        location.setAltitude(json.optDouble("altitude", 0));
        location.setSpeed((float) json.optDouble("speed", 0));
        location.setBearing((float) json.optDouble("bearing", 0));
        location.setAccuracy((float) json.optDouble("accuracy", 0));
        location.setTime(json.optLong("time", 0));
        return location;
    }

    public static Location convertLocation(HWLocation hwLocation) {
        if (hwLocation == null) return null;
        Location location = new Location(hwLocation.getProvider());
        location.setLatitude(hwLocation.getLatitude());
        location.setLongitude(hwLocation.getLongitude());
        location.setAltitude(hwLocation.getAltitude());
        location.setSpeed(hwLocation.getSpeed());
        location.setBearing(hwLocation.getBearing());
        location.setAccuracy(hwLocation.getAccuracy());
        location.setTime(hwLocation.getTime());
        return location;
    }
}
