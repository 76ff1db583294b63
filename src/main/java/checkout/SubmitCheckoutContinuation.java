package checkout;

import app.ui.decoration.CinemaDateFilter;

import fu.e_2;

/**
 * Saved state for resuming loadShowtimes; data and repository survive each suspension point.
 */
public final class SubmitCheckoutContinuation extends hu.c_2 {
    public Object result;
    public RendaBexViewModel checkoutRepository;
    public CinemaDateFilter data;
    public int label;
    public final RendaBexViewModel this$0;

    public SubmitCheckoutContinuation(RendaBexViewModel rendaBexViewModel, e_2 continuation) {
        super(continuation);
        this.this$0 = rendaBexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes loadShowtimes treat this as resumption; the null argument is replaced
        // by saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadShowtimes(null, this);
    }
}
