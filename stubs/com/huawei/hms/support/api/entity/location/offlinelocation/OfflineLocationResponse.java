// Stand-in for the Huawei HMS location kit (not served): HMS Core's answer to an offline location request.
package com.huawei.hms.support.api.entity.location.offlinelocation;

import com.huawei.hms.location.HWLocation;

public class OfflineLocationResponse {
    private HWLocation location;
}
