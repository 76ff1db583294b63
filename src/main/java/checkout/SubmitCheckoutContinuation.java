/*
 * Keeps the state of a suspended RendaBexViewModel.loadShowtimes call, with its CinemaDateFilter
 * data and result saved in fields; invokeSuspend records the result, sets the top bit of label and
 * calls loadShowtimes again with this object.
 */
package checkout;

import app.ui.decoration.CinemaDateFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SubmitCheckoutContinuation extends ContinuationImpl {
    public Object result;
    public RendaBexViewModel checkoutRepository;
    public CinemaDateFilter data;
    public int label;
    public final RendaBexViewModel this$0;

    public SubmitCheckoutContinuation(RendaBexViewModel rendaBexViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = rendaBexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadShowtimes(null, this);
    }
}
