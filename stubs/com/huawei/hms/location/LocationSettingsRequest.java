// Stand-in for the Huawei HMS location kit (not served): the location requests whose settings a check covers.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequest {
    private final List<LocationRequest> requests = new ArrayList<>();
}
