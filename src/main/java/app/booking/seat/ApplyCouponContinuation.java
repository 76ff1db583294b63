/*
 * Suspension record for SeatSelectionViewModel.applyCoupon: it keeps the owning view model in
 * this$0, and each resume feeds the result back through applyCoupon itself.
 */
package app.booking.seat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyCouponContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public ApplyCouponContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag a resume, leaving the lower step bits intact; the
        // result is saved first so it is in place when applyCoupon re-enters.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyCoupon(null, null, this);
    }
}
