/*
 * Action carrying a membership list, with a fixed success result as its scope; equality, hash and
 * text cover both fields.
 */
package app.viewaction;

import result.AddressResult;
import result.AddressSuccessResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipViewAction extends BaseViewAction {

    /**
     * Always a new AddressSuccessResult, never passed in, so equality depends on
     * AddressSuccessResult.equals.
     */
    public final AddressResult viewState = new AddressSuccessResult();
    public final List membershipList;

    public MembershipViewAction(ArrayList membershipList) {
        this.membershipList = membershipList;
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
        if (!(obj instanceof MembershipViewAction)) {
            return false;
        }
        MembershipViewAction other = (MembershipViewAction) obj;
        // Two actions are equal when their results are equal and their lists are equal element by
        // element.
        return Intrinsics.areEqual(this.viewState, other.viewState) && Intrinsics.areEqual(this.membershipList, other.membershipList);
    }

    @Override
    public final int hashCode() {
        // Uses 31 times the result's hash plus the list's hash; membershipList must be non-null
        // here.
        return (this.viewState.hashCode() * 31) + this.membershipList.hashCode();
    }

    @Override
    public final String toString() {
        return "MembershipViewAction(viewState=" + this.viewState + ", membershipList=" + this.membershipList + ")";
    }
}
