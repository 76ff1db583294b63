package app.checkout2;

import app.events.LoadState;
import fu.e_2;
import hu.c_2;

/**
 * Holds the state placeOrder keeps across a suspension; label and result are written when it
 * resumes.
 */
public final class LoadContinuation extends c_2 {
    public CheckoutViewModel checkoutModel;
    public LoadState loadState;
    public int label;
    public Object result;
    public final CheckoutViewModel viewModel;

    public LoadContinuation(CheckoutViewModel viewModel, e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume. result is stored first so placeOrder can read it
        // when re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.placeOrder(null, this);
    }
}
