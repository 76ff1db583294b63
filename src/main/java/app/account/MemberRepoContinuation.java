/*
 * Resume record for the static LoyaltyViewModel.refreshLoyaltyOrders. invokeSuspend keeps the
 * resumed value in result, flags label with Integer.MIN_VALUE, and calls refreshLoyaltyOrders with
 * owner and itself, returning its result.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberRepoContinuation extends ContinuationImpl {

    public MemberRepoContinuation(LoyaltyViewModel loyaltyViewModel, Continuation continuation) {
        super(continuation);
        this.owner = loyaltyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoyaltyViewModel.refreshLoyaltyOrders(owner, this);
    }

    public final LoyaltyViewModel owner;
    public LoyaltyViewModel repo;
    public Object result;
    public int label;
}
