/*
 * Supplies the payment SDK's client ID and request guards: an instance wraps a ClientIdStorage,
 * generateClientId stores a random UUID under a fixed key when none is stored, and resolveClientId
 * prefers the ID set on the PGWSDK singleton's params. The static helpers read that singleton too:
 * checkRequest runs its guards in order and reports the first failure through the callback,
 * validateParams rejects only null params, and copyParams builds a fresh params object.
 */
package com.garrovo.pgw.sdk.android.storage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class PGWClientIdManager {

    private static final String logTag;

    static {
        logTag = "com.garrovo.pgw.sdk.android.a.c";
    }

    private ClientIdStorage storage;

    private PGWClientIdManager() {
    }

    public PGWClientIdManager(WeakReference<Context> context) {

        // The storage holds the caller's weak reference, so the manager keeps no strong hold on
        // the context.
        if (this.storage == null) {
            storage = new ClientIdStorage(context);
        }
    }

    private static boolean isNetworkAvailable() {
        try {
            // The context comes from the PGWSDK singleton's params; a null link or cleared
            // reference in this chain throws, which is logged and turns into false.
            ConnectivityManager connManager = (ConnectivityManager) ((Context) PGWSDK.getInstance().getPGWSDKParams().getContext().get()).getSystemService(Context.CONNECTIVITY_SERVICE);

            // True only when an active network exists and reports itself both available and
            // connected.
            return connManager != null && connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            Log.e("PGWSDK", String.valueOf(e.getMessage()));
        }

        return false;
    }

    public static boolean validateParams(PGWSDKParams pgwSdkParams) {

        // pgw sdk params
        if (pgwSdkParams == null) {
            throw new IllegalStateException("PGWSDKParams cannot be null or empty. Please set the mandatory params.");
        }

        // context
        if (pgwSdkParams.getContext() == null) {
            Log.d(logTag, "Context cannot be null or empty. Please set the context.");
        }

        // Reached for any non-null params, even with a null context, so the method never returns
        // false.
        return true;
    }

    public static boolean checkRequest(Object request, APIResponseCallback callback) {
        // Without a callback there is nowhere to report, so this failure is only logged.
        if (callback == null) {
            Log.d(logTag, "Callback unimplemented. Please implement callback.");
            return false;
        }

        // Later checks read the singleton's params and context, so the order matters; each failure
        // goes to onFailure and stops the chain, so a null request with a live instance and
        // context reports the request message and skips the network check.
        if (PGWSDK.getInstance().onNullInstance()) {
            callback.onFailure(new Throwable("PGWSDK on null instance. Please reinitialize PGWSDK."));
            return false;
        }

        if (PGWSDK.getInstance().getPGWSDKParams().getContext() == null) {
            callback.onFailure(new Throwable("Context cannot be null or empty. Please set the context."));
            return false;
        }

        if (request == null) {
            callback.onFailure(new Throwable("Request object cannot be null. Please set create request object."));
            return false;
        }

        // The network check runs last and relies on the context confirmed above.
        if (!isNetworkAvailable()) {
            callback.onFailure(new Throwable("Failed to connect to server."));
            return false;
        }

        return true;
    }

    public static PGWSDKParams copyParams(PGWSDKParams params) {
        if (params != null) {
            // The copy takes the referent of the source's context reference, so getContext must be
            // non-null; null params give null.
            final PGWSDKParams sdkParams = new PGWSDKParams((Context) params.getContext().get(), params.getAPIEnvironment());
            sdkParams.setClientId(params.getClientId());
            sdkParams.setLocale(params.getLocale());
            // Client ID, locale and the value from a() are copied so the copy matches the source
            // beyond the constructor arguments.
            sdkParams.setLog(params.a());
            return sdkParams;
        }
        return null;
    }

    /**
     * An existing stored ID is kept. A new UUID is stored only when none is stored or the stored one is
     * empty, and the write is skipped without a live context.
     */
    public final void generateClientId() {
        String uid = readStoredClientId();

        if (TextUtils.isEmpty(uid)) {
            try {
                // Failures while generating or storing are logged and swallowed; the new ID is not
                // returned, so a caller can read it back through resolveClientId.
                uid = UUID.randomUUID().toString();
                storage.putValue("PGW_SDK_CLIENT_ID", uid);
            } catch (Exception e) {
                Log.d(logTag, "Failed to generate client ID.");
            }
        }
    }

    private String readStoredClientId() {
        // The empty default also comes back when the storage has no live context, which
        // generateClientId treats the same as no stored ID.
        return (String) storage.getValue("PGW_SDK_CLIENT_ID", "");
    }

    public final String resolveClientId() {
        // An ID set on the SDK params takes precedence: with params ID abc the result is abc,
        // while a null or empty one falls back to the stored ID, or to an empty string when none
        // is stored.
        if (!TextUtils.isEmpty(PGWSDK.getInstance().getPGWSDKParams().getClientId())) {
            return PGWSDK.getInstance().getPGWSDKParams().getClientId();
        }

        return readStoredClientId();
    }
}
