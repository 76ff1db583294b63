// Stand-in for the Samsung install referrer SDK's InstallReferrerStateListener (not served).
package com.samsung.android.sdk.sinstallreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
