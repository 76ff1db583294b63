// Stand-in for the payment gateway SDK's internal logger (renamed b_2 in the code): writes to the Android log.
package com.garrovo.pgw.sdk.android.storage;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "PGWSDK";

    private b_2() {
    }

    public static void a(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void b(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
