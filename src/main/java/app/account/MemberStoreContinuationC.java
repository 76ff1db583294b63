/*
 * Resume record for LoyaltyViewModel2.handleEvent. invokeSuspend records the resumed value, sets
 * the sign bit of label, and calls handleEvent on store with a null first argument and itself,
 * returning what it gives back.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberStoreContinuationC extends ContinuationImpl {

    public MemberStoreContinuationC(LoyaltyViewModel2 loyaltyViewModel2, Continuation continuation) {
        super(continuation);
        this.store = loyaltyViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.handleEvent(null, this);
    }

    public final LoyaltyViewModel2 store;
    public Object result;
    public int label;
    public LoyaltyViewModel2 savedOwner;
}
