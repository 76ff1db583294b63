// Stand-in for the payment gateway SDK's APIResponseCallback: receives one gateway answer or failure.
package com.garrovo.pgw.sdk.android.callback;

public interface APIResponseCallback<T> {
    void onResponse(T response);

    void onFailure(Throwable error);
}
