// Stand-in for the Huawei HMS location kit (not served): HMS Core's (empty) answer to a location updates request.
package com.huawei.hms.support.api.entity.location.updates;

public class RequestLocationUpdatesResponse {
}
