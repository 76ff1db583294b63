/*
 * Holds the paused state of SeatSelectionViewModel.releaseSeats with a list slot; invokeSuspend
 * stores the result it is resumed with and passes itself back into releaseSeats.
 */
package app.booking.seat;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeatListContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public List L$1;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public SeatListContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the step bits below it are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.releaseSeats(null, this);
    }
}
