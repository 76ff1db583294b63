// Stand-in for the Huawei HMS location kit's internal RequestLocationUpdatesTaskCall (not served): completes a location updates request's task from
// the router's answer: success on status 0, else an ApiException with the error code and reason.
package com.huawei.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.location.router.RouterResponse;
import com.huawei.location.router.entity.StatusInfo;

public class RequestLocationUpdatesTaskCall {
    private final TaskCompletionSource<Void> source = new TaskCompletionSource<>();

    public Task<Void> getTask() {
        return source.getTask();
    }

    public void onComplete(RouterResponse response) {
        doExecute(response);
    }

    public void doExecute(RouterResponse response) {
        StatusInfo status = response != null ? response.getStatusInfo() : null;
        if (status != null && status.getStatusCode() == 0) {
            source.setResult(null);
        } else {
            int code = status != null ? status.getErrorCode() : 10000;
            String reason = status != null ? status.getErrorReason() : "no answer";
            source.setException(new ApiException(new Status(code, reason)));
        }
    }
}
