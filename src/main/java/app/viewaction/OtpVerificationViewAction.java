/*
 * Action that holds an AddressResult as its scope, with equality, hash and text based on that
 * result alone.
 */
package app.viewaction;

import result.AddressResult;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationViewAction extends BaseViewAction {
    public final AddressResult viewState;

    public OtpVerificationViewAction(AddressResult viewState) {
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
        if (!(obj instanceof OtpVerificationViewAction)) {
            return false;
        }
        OtpVerificationViewAction other = (OtpVerificationViewAction) obj;
        // areEqual treats two null results as equal.
        return Intrinsics.areEqual(this.viewState, other.viewState);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null viewState, unlike equals, which accepts null.
        return this.viewState.hashCode();
    }

    @Override
    public final String toString() {
        return "OtpVerificationViewAction(viewState=" + this.viewState + ")";
    }
}
