// Stand-in for the Huawei HMS location kit (not served): adds and removes geofences in HMS Core. HMS Core cannot be reached here, so each call's
// task fails with an ApiException saying the service is not available.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;

import java.util.List;

public class GeofenceService {
    private final Context context;

    GeofenceService(Context context) {
        this.context = context;
    }

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        return unavailable();
    }

    public Task<Void> deleteGeofenceList(List<String> geofenceIds) {
        return unavailable();
    }

    private static Task<Void> unavailable() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        int code = LocationStatusCode.SERVICE_NOT_AVAILABLE;
        source.setException(new ApiException(new Status(code, LocationStatusCode.getStatusCodeString(code))));
        return source.getTask();
    }
}
