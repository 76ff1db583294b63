// Stand-in for the Huawei HMS location kit (not served): completes a task from HMS Core's answer: its result on code 0, else an ApiException with the code.
package com.huawei.hms.support.api.location.common.exception;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.support.api.client.Status;

public final class ServiceErrorCodeAdaptor {
    private static final ServiceErrorCodeAdaptor INSTANCE = new ServiceErrorCodeAdaptor();

    private ServiceErrorCodeAdaptor() {
    }

    public static ServiceErrorCodeAdaptor getInstance() {
        return INSTANCE;
    }

    public <T> void setTaskByServiceErrorCode(TaskCompletionSource<T> task, ResponseErrorCode errorCode, T result)
            throws ApiException {
        if (errorCode == null) {
            throw new ApiException(new Status(LocationStatusCode.INTERNAL_ERROR,
                    LocationStatusCode.getStatusCodeString(LocationStatusCode.INTERNAL_ERROR)));
        }
        int code = errorCode.getErrorCode();
        if (code == 0) {
            task.setResult(result);
        } else {
            String reason = errorCode.getErrorReason();
            task.setException(new ApiException(new Status(code,
                    reason != null ? reason : LocationStatusCode.getStatusCodeString(code))));
        }
    }
}
