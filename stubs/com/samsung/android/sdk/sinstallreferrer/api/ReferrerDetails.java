// Stand-in for the Samsung install referrer SDK's ReferrerDetails: the store's record of how the app was installed.
package com.samsung.android.sdk.sinstallreferrer.api;

public class ReferrerDetails {
    private final String referrerUrl;
    private final long referrerClickTimestampSeconds;
    private final long installBeginTimestampSeconds;
    private final boolean instantExperienceLaunched;

    ReferrerDetails(String referrerUrl, long referrerClickTimestampSeconds, long installBeginTimestampSeconds,
                           boolean instantExperienceLaunched) {
        this.referrerUrl = referrerUrl;
        this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.instantExperienceLaunched = instantExperienceLaunched;
    }

    public String getReferrerUrl() {
        return referrerUrl;
    }

    public long getReferrerClickTimestampSeconds() {
        return referrerClickTimestampSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginTimestampSeconds;
    }

    public boolean getInstantExperienceLaunched() {
        return instantExperienceLaunched;
    }
}
