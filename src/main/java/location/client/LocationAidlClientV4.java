/*
 * Binds an HmsClient to the location AIDL service action and requires a minimum APK version of
 * 40000210. LocationAidlClientV5 uses the same action with a higher minimum.
 */
package location.client;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public final class LocationAidlClientV4 extends HmsClient {

    public LocationAidlClientV4(
            Context context,
            ClientSettings clientSettings,
            BaseHmsClient.OnConnectionFailedListener connectionFailedListener,
            BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        // Passes every argument straight to HmsClient. The class adds only the two fixed overrides
        // below.
        super(context, clientSettings, connectionFailedListener, connectionCallbacks);
    }

    @Override
    public final int getMinApkVersion() {
        return 40000210;
    }

    @Override
    public final String getServiceAction() {
        return "com.huawei.hms.core.locationaidlservice";
    }
}
