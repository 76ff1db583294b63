/*
 * Wraps a location-updates request together with a callback that starts null, and reads the
 * request's priority two ways: as the raw number, or as a provider name. Both readers tolerate a
 * request without a LocationRequest, giving -1 or an empty string.
 */
package app.location.request;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import yp.f_2;

public final class LocationUpdateRequestWrapper {
    public final RequestLocationUpdatesRequest request;
    /**
     * Stays null until set from outside; RequestRecordCache.addRequest ignores wrappers whose
     * callback is still null.
     */
    public f_2 callback;

    public LocationUpdateRequestWrapper(RequestLocationUpdatesRequest requestLocationUpdatesRequest) {
        this.request = requestLocationUpdatesRequest;
    }

    /**
     * Returns -1 when no LocationRequest is attached, otherwise the priority unchanged.
     */
    public final int getPriority() {
        LocationRequest locationRequest = this.request.getLocationRequest();
        if (locationRequest == null) {
            return -1;
        }
        return locationRequest.getPriority();
    }

    // Maps the request priority to a location provider name.
    public final String getProviderName() {
        LocationRequest locationRequest = this.request.getLocationRequest();
        if (locationRequest == null) {
            return "";
        }
        // Traced mapping: 100 gives "fused"; 102, 104 and 300 give "network"; 200 gives "gps"; 105
        // gives "passive"; any other value, e.g. 101, gives "".
        int priority = locationRequest.getPriority();
        if (priority != 100) {
            if (priority != 102 && priority != 104) {
                if (priority == 200) {
                    return "gps";
                }
                if (priority == 105) {
                    return "passive";
                }
                if (priority != 300) {
                    return "";
                }
            }
            return "network";
        }
        return "fused";
    }
}
