// Stand-in for the payment gateway SDK's PGWSDKParams: the settings the SDK is initialized with.
package com.garrovo.pgw.sdk.android.model.core;

import android.content.Context;

import com.garrovo.pgw.sdk.android.enums.APIEnvironment;

import java.lang.ref.WeakReference;

public class PGWSDKParams {
    private final WeakReference<Context> context;
    private final APIEnvironment apiEnvironment;
    private String clientId;
    private String locale;
    private boolean log;

    public PGWSDKParams(Context context, APIEnvironment apiEnvironment) {
        this.context = new WeakReference<>(context);
        this.apiEnvironment = apiEnvironment;
    }

    public WeakReference<Context> getContext() {
        return context;
    }

    public APIEnvironment getAPIEnvironment() {
        return apiEnvironment;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    /** Whether the SDK logs. */
    public boolean a() {
        return log;
    }
}
