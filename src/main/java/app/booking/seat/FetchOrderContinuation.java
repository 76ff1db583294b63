/*
 * Holds the paused state of SeatSelectionViewModel.fetchOrder plus one string slot; on resume the
 * result is recorded and fetchOrder is re-entered with this continuation.
 */
package app.booking.seat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchOrderContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public String L$1;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public FetchOrderContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A set sign bit means resumed rather than freshly called; the step bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOrder(null, this);
    }
}
