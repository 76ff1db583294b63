// Stand-in for the Huawei HMS SDK's HmsClient (not served): a BaseHmsClient for one HMS Core service.
package com.huawei.hms.common.internal;

import android.content.Context;

public abstract class HmsClient extends BaseHmsClient {
    public HmsClient(Context context, ClientSettings clientSettings,
                     OnConnectionFailedListener connectionFailedListener, ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, connectionFailedListener, connectionCallbacks);
    }
}
