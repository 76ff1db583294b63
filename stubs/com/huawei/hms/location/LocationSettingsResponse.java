// Stand-in for the Huawei HMS location kit (not served): the answer to a location settings check.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    private final LocationSettingsResult result;

    public LocationSettingsResponse(LocationSettingsResult result) {
        this.result = result;
    }
}
