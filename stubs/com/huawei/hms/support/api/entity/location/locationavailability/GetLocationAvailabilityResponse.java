// Stand-in for the Huawei HMS location kit (not served): HMS Core's answer about location availability.
package com.huawei.hms.support.api.entity.location.locationavailability;

import com.huawei.hms.location.LocationAvailability;

public class GetLocationAvailabilityResponse {
    private LocationAvailability locationAvailability;

    public LocationAvailability getLocationAvailability() {
        return locationAvailability;
    }
}
