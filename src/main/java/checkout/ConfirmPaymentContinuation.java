/*
 * Keeps the state of a suspended RendaBexViewModel.confirmPayment call, with the saved cart item,
 * payment method and result in its fields; invokeSuspend records the result, sets the top bit of
 * label to mark a resume, and calls confirmPayment again with this object.
 */
package checkout;

import app.model.CinemaModel2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ConfirmPaymentContinuation extends ContinuationImpl {
    public RendaBexViewModel viewModel;
    public RendaBexViewModel checkoutRepository;
    public CinemaModel2 cartItem;
    public Object data;
    public int label;
    public CinemaModel2 paymentMethod;
    public final RendaBexViewModel this$0;

    public ConfirmPaymentContinuation(RendaBexViewModel rendaBexViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = rendaBexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmPayment(null, this);
    }
}
