// Stand-in for the Huawei HMS SDK's BaseHmsClient (not served): a connection to an HMS Core service. HMS Core cannot be reached here, so
// connect() reports a failed connection.
package com.huawei.hms.common.internal;

import android.content.Context;

public abstract class BaseHmsClient implements AnyClient {
    /** HMS Core is not installed, so the service cannot be bound. */
    public static final int SERVICE_MISSING = 1;

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(int errorCode);
    }

    private final Context context;
    private final ClientSettings clientSettings;
    private final OnConnectionFailedListener connectionFailedListener;
    private final ConnectionCallbacks connectionCallbacks;

    public BaseHmsClient(Context context, ClientSettings clientSettings,
                         OnConnectionFailedListener connectionFailedListener, ConnectionCallbacks connectionCallbacks) {
        this.context = context;
        this.clientSettings = clientSettings;
        this.connectionFailedListener = connectionFailedListener;
        this.connectionCallbacks = connectionCallbacks;
    }

    public Context getContext() {
        return context;
    }

    /** The least HMS Core version the service needs. */
    public int getMinApkVersion() {
        return 30000000;
    }

    /** The intent action of the HMS Core service to bind. */
    public abstract String getServiceAction();

    public void connect() {
        if (connectionFailedListener != null) connectionFailedListener.onConnectionFailed(SERVICE_MISSING);
    }
}
