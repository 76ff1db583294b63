// Stand-in for Huawei's install-referrer client (AppGallery), which the Branch library calls when it is
// present; this machine has no AppGallery, so the client reports the service as unavailable.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
