// Stand-in for the Huawei HMS location kit (not served): the request to check the location settings.
package com.huawei.hms.support.api.entity.location.checksettings;

import android.content.Context;

import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.support.api.entity.location.LocationBaseRequest;

public class CheckLocationSettingsRequest extends LocationBaseRequest {
    private LocationSettingsRequest locationSettingsRequest;

    public CheckLocationSettingsRequest(Context context) {
        super(context);
    }

    public void setLocationSettingsRequest(LocationSettingsRequest locationSettingsRequest) {
        this.locationSettingsRequest = locationSettingsRequest;
    }
}
