/*
 * A Kotlin continuation that, when resumed, stores the resumed value and re-enters
 * handleGuestLogin on its CheckoutViewModel with itself, passing null first; it also carries a
 * step counter and a CouponViewEvent.
 */
package app.checkout2;

import events.CouponViewEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public CheckoutViewModel checkoutModel;
    public int label;
    public int step;
    public CouponViewEvent viewEvent;
    public Object result;
    public final CheckoutViewModel viewModel;

    public SaveContinuation(CheckoutViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label are kept unchanged on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleGuestLogin(null, this);
    }
}
