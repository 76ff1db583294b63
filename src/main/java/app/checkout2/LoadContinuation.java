/*
 * A Kotlin continuation that, when resumed, stores the resumed value and re-enters placeOrder on
 * its CheckoutViewModel with itself, passing null as the first argument; it also carries a
 * LoadState field.
 */
package app.checkout2;

import ticketsummary.LoadState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public CheckoutViewModel checkoutModel;
    public LoadState loadState;
    public int label;
    public Object result;
    public final CheckoutViewModel viewModel;

    public LoadContinuation(CheckoutViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever placeOrder returns is handed straight back to ContinuationImpl as this step's
        // outcome.
        return this.viewModel.placeOrder(null, this);
    }
}
