// Stand-in for the Huawei HMS SDK's Result (not served): what an HMS call answers, with its Status.
package com.huawei.hms.support.api.client;

public abstract class Result {
    private Status status = new Status(0, null);

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
