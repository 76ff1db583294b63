/*
 * Suspended state for SeatSelectionViewModel.checkFeatureEnabled, which takes no arguments besides
 * its continuation; invokeSuspend stores the result and calls checkFeatureEnabled again on this$0.
 */
package app.booking.seat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckFeatureEnabledContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public CheckFeatureEnabledContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this as a resumption through the sign bit of label, keeping the step bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkFeatureEnabled(this);
    }
}
