/*
 * Carries an app version string as a ConfigBase contact provider; its contact scope is a single
 * AddressSuccessResult made at construction and returned on every call.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;
import result.AddressResult;
import result.AddressSuccessResult;
import app.ui.text.ViewExtensionsKt;

public final class AppVersionConfig extends ConfigBase {
    public final AddressResult store = new AddressSuccessResult();
    public final String appVersion;

    public AppVersionConfig(String appVersion) {
        super();
        // A null version is rejected before the field is set.
        ViewExtensionsKt.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.store;
    }

    // The fetched version is the minimum the config asks for.
    public final String getMinimumVersion() {
        return this.appVersion;
    }
}
