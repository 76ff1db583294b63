/*
 * A Kotlin continuation that, when resumed, stores the resumed value and re-enters loadPromoTicket
 * on its CheckoutViewModel with itself, passing null as the first argument; it also carries a
 * SyncState field.
 */
package app.checkout2;

import events.SyncState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public CheckoutViewModel checkoutModel;
    public int label;
    public SyncState syncState;
    public Object result;
    public final CheckoutViewModel viewModel;

    public SyncContinuation(CheckoutViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label survive re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPromoTicket(null, this);
    }
}
