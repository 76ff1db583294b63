/*
 * Action that holds an AddressResult as its scope and compares, hashes and prints by that result
 * only.
 */
package app.viewaction;

import result.AddressResult;
import kotlin.jvm.internal.Intrinsics;

public final class RequestOtpViewAction extends BaseViewAction {
    public final AddressResult viewState;

    public RequestOtpViewAction(AddressResult viewState) {
        this.viewState = viewState;
    }

    @Override
    public final AddressResult getContactScope() {
        return viewState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestOtpViewAction)) {
            return false;
        }
        RequestOtpViewAction other = (RequestOtpViewAction) obj;
        return Intrinsics.areEqual(this.viewState, other.viewState);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when viewState is null.
        return this.viewState.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestOtpViewAction(viewState=" + this.viewState + ")";
    }
}
