/*
 * A Kotlin continuation that, when resumed, stores the resumed value and re-enters applyPromoCode
 * on its CheckoutViewModel with itself, passing null as the first argument; it also carries a
 * RefreshState field.
 */
package app.checkout2;

import app.event.RefreshState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public CheckoutViewModel checkoutModel;
    public int label;
    public RefreshState refreshState;
    public Object result;
    public final CheckoutViewModel viewModel;

    public RefreshContinuation(CheckoutViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label are kept unchanged on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyPromoCode(null, this);
    }
}
