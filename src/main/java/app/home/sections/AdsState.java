/*
 * Home state holding a list of ads, which the constructor rejects if null. getContactScope returns
 * the success result created with each instance.
 */
package app.home.sections;

import java.util.List;


import result.AddressResult;
import result.AddressSuccessResult;
import kotlin.jvm.internal.Intrinsics;

public final class AdsState extends HomeState {
    public final List adsList;
    public final AddressResult content = new AddressSuccessResult();

    public AdsState(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "adsList");
        this.adsList = list;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
