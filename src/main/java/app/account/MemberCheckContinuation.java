/*
 * Resume record for LoyaltyViewModel2.refreshOrderStatus. invokeSuspend keeps the value it is
 * resumed with in result, sets the sign bit of label, and calls refreshOrderStatus again with
 * itself, returning that call's result.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberCheckContinuation extends ContinuationImpl {

    public MemberCheckContinuation(LoyaltyViewModel2 loyaltyViewModel2, Continuation continuation) {
        super(continuation);
        this.store = loyaltyViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.refreshOrderStatus(this);
    }

    public LoyaltyViewModel2 owner;
    public final LoyaltyViewModel2 store;
    public Object result;
    public int label;
}
