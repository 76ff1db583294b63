package checkout;

import app.ui.decoration.ToggleFilter;

import fu.e_2;

/**
 * Saved state for resuming toggleBookmark; the request and repository survive each suspension.
 */
public final class LoadCheckoutContinuation extends hu.c_2 {
    public RendaBexViewModel checkoutRepository;
    public ToggleFilter request;
    public Object result;
    public int label;
    public final RendaBexViewModel this$0;

    public LoadCheckoutContinuation(RendaBexViewModel rendaBexViewModel, e_2 continuation) {
        super(continuation);
        this.this$0 = rendaBexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells toggleBookmark to resume from these fields, not start afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleBookmark(null, this);
    }
}
