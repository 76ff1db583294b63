/*
 * Ad state holding a list of ad items, together with a new AddressSuccessResult that
 * getContactScope returns.
 */
package app.checkout.state;

import kotlin.jvm.internal.Intrinsics;
import result.AddressResult;
import result.AddressSuccessResult;

import java.util.List;

import app.model.AppAdsItem;
import app.ui.text.ViewExtensionsKt;

public final class AdsState extends AdState {
    public final AddressResult ad;
    public final List<AppAdsItem> ads;

    public AdsState(List list) {
        AddressSuccessResult addressSuccessResult = new AddressSuccessResult();
        // The list is checked under the name adsList before either field is assigned.
        ViewExtensionsKt.checkNotNullParameter(list, "adsList");
        this.ad = addressSuccessResult;
        this.ads = list;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.ad;
    }
}
