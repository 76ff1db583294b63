// Stand-in for the Huawei HMS SDK's HMSLocationLog (not served): the location kit's log, tagged with the transaction id, to the Android log.
package com.huawei.hms.support.api.location.common;

import android.util.Log;

public final class HMSLocationLog {
    private HMSLocationLog() {
    }

    public static void d(String tag, String tid, String message) {
        Log.d(tag, "[" + tid + "] " + message);
    }

    public static void i(String tag, String tid, String message) {
        Log.i(tag, "[" + tid + "] " + message);
    }

    public static void e(String tag, String tid, String message) {
        Log.e(tag, "[" + tid + "] " + message);
    }
}
