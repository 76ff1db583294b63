// Stand-in for Huawei's install-referrer client (AppGallery): no AppGallery runs here, so a connection
// always finishes with SERVICE_UNAVAILABLE and there are no referrer details.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import java.io.IOException;

public class InstallReferrerClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() throws IOException {
        throw new IOException("AppGallery is not available");
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
