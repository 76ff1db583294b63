/*
 * A promotions view state holding a promotion list; its result is always a new
 * AddressSuccessResult, and the list goes through checkNotNullParameter under the name
 * "promotions" before being stored by reference.
 */
package app.viewstate;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import result.AddressResult;
import result.AddressSuccessResult;
import app.ui.text.ViewExtensionsKt;


public final class PromotionsState extends PromotionsViewState {

    public final AddressResult result;

    public final List promotions;

    public PromotionsState(List list) {
        AddressSuccessResult successResult = new AddressSuccessResult();
        ViewExtensionsKt.checkNotNullParameter(list, "promotions");
        this.result = successResult;
        this.promotions = list;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.result;
    }
}
