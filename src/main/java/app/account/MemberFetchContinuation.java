/*
 * Resume record for the static ProfileViewModel.loadLoyaltyOrder. On resume it saves the value in
 * result, sets the sign bit of label, and calls loadLoyaltyOrder with owner and itself, returning
 * that result.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberFetchContinuation extends ContinuationImpl {

    public MemberFetchContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.owner = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.loadLoyaltyOrder(owner, this);
    }

    public final ProfileViewModel owner;
    public ProfileViewModel repo;
    public Object result;
    public int label;
}
