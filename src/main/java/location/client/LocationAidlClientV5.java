/*
 * Same HmsClient binding as LocationAidlClientV4, to the identical location AIDL service action,
 * but it requires minimum APK version 50000000 instead of 40000210.
 */
package location.client;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public final class LocationAidlClientV5 extends HmsClient {

    public LocationAidlClientV5(Context context, ClientSettings clientSettings,
                                BaseHmsClient.OnConnectionFailedListener connectionFailedListener,
                                BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, connectionFailedListener, connectionCallbacks);
    }

    @Override
    public final int getMinApkVersion() {
        // This value is the only difference from LocationAidlClientV4. LocationTaskApiCall casts
        // to this class for location update requests and navigation state queries.
        return 50000000;
    }

    @Override
    public final String getServiceAction() {
        return "com.huawei.hms.core.locationaidlservice";
    }
}
