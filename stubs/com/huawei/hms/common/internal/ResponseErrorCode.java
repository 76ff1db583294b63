// Stand-in for the Huawei HMS SDK's ResponseErrorCode (not served): the code (0 is success), message and optional resolution of an HMS Core answer.
package com.huawei.hms.common.internal;

import android.os.Parcelable;

public class ResponseErrorCode {
    private final int errorCode;
    private final String errorReason;
    private final Parcelable parcelable;

    public ResponseErrorCode(int errorCode, String errorReason, Parcelable parcelable) {
        this.errorCode = errorCode;
        this.errorReason = errorReason;
        this.parcelable = parcelable;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public Parcelable getParcelable() {
        return parcelable;
    }
}
