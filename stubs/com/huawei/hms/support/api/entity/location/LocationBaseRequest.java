// Stand-in for the Huawei HMS location kit (not served): what every request to HMS Core carries: a transaction id and the app's package.
package com.huawei.hms.support.api.entity.location;

import android.content.Context;

import java.util.UUID;

public class LocationBaseRequest {
    private final String tid = UUID.randomUUID().toString();
    private final String packageName;

    public LocationBaseRequest(Context context) {
        this.packageName = context != null ? context.getPackageName() : null;
    }

    public String getTid() {
        return tid;
    }
}
