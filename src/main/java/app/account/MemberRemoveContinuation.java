/*
 * Resume record for the static LoyaltyViewModel.refreshLoyaltyOrder. Each resume saves the
 * incoming value, sets the sign bit of label, and calls that method with owner, a null MemberModel
 * and itself, so the member field is never the argument passed.
 */
package app.account;

import com.dalnovex.majorcineplex.domain.models.MemberModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberRemoveContinuation extends ContinuationImpl {
    public MemberRemoveContinuation(LoyaltyViewModel loyaltyViewModel, Continuation continuation) {
        super(continuation);
        this.owner = loyaltyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = LoyaltyViewModel.refreshLoyaltyOrder(this.owner, (MemberModel) null, (Continuation) this);
        return result;
    }

    public LoyaltyViewModel repo;
    public MemberModel member;
    public Object result;
    public final LoyaltyViewModel owner;
    public int label;
}
