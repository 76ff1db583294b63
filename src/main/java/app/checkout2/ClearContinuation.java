/*
 * A Kotlin continuation that, when resumed, stores the resumed value and passes itself back into
 * loadDiscounts on the CheckoutViewModel it was created with.
 */
package app.checkout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ClearContinuation extends ContinuationImpl {
    public CheckoutViewModel checkoutModel;
    public int label;
    public Object result;
    public final CheckoutViewModel viewModel;

    public ClearContinuation(CheckoutViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label are kept unchanged when
        // loadDiscounts is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadDiscounts(this);
    }
}
