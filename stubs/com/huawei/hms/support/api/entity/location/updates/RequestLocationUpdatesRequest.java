// Stand-in for the Huawei HMS location kit (not served): a request for location updates, told apart by its uuid.
package com.huawei.hms.support.api.entity.location.updates;

import android.content.Context;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.LocationBaseRequest;

public class RequestLocationUpdatesRequest extends LocationBaseRequest {
    private final String uuid;
    private final LocationRequest locationRequest;

    public RequestLocationUpdatesRequest(Context context, String uuid, LocationRequest locationRequest) {
        super(context);
        this.uuid = uuid;
        this.locationRequest = locationRequest;
    }

    public String getUuid() {
        return uuid;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }
}
