// Stand-in for the Huawei HMS SDK's PendingResultImpl (not served): holds the Result an HMS Core call answers with.
package com.huawei.hms.support.api;

import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;

public class PendingResultImpl<R extends Result> {
    public R result;

    /** Records the answer's status code on the result, if there is one. */
    public void setResult(int statusCode, Object entity) {
        if (result != null) result.setStatus(new Status(statusCode, null));
    }
}
