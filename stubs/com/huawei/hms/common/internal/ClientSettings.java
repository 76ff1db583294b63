// Stand-in for the Huawei HMS SDK's ClientSettings (not served): the calling app's package and the HMS services it uses.
package com.huawei.hms.common.internal;

public class ClientSettings {
    private final String clientPackageName;

    public ClientSettings(String clientPackageName) {
        this.clientPackageName = clientPackageName;
    }
}
