// Stand-in for the Huawei HMS location kit's internal RouterResponse (not served): an answer from the location router, a JSON body and its status.
package com.huawei.location.router;

import com.huawei.location.router.entity.StatusInfo;

public class RouterResponse {
    private final String body;
    private final StatusInfo statusInfo;

    public RouterResponse(String body, StatusInfo statusInfo) {
        this.body = body;
        this.statusInfo = statusInfo;
    }

    public String getBody() {
        return body;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }
}
