// Stand-in for the Huawei HMS SDK's ResultCallback (not served): receives the Result of a pending HMS call.
package com.huawei.hms.support.api.client;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
