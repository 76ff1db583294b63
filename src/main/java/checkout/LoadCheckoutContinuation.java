/*
 * Keeps the state of a suspended RendaBexViewModel.toggleBookmark call, with its ToggleFilter
 * request and result saved in fields; invokeSuspend records the result, sets the top bit of label
 * and calls toggleBookmark again with this object.
 */
package checkout;

import app.ui.decoration.ToggleFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class LoadCheckoutContinuation extends ContinuationImpl {
    public RendaBexViewModel checkoutRepository;
    public ToggleFilter request;
    public Object result;
    public int label;
    public final RendaBexViewModel this$0;

    public LoadCheckoutContinuation(RendaBexViewModel rendaBexViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = rendaBexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleBookmark(null, this);
    }
}
