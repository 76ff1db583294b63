/*
 * Suspended state of SeatSelectionViewModel.loadCinemaDetails with one string slot; each resume
 * stores the result it received and then passes this object back into loadCinemaDetails.
 */
package app.booking.seat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCinemaDetailsContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public String L$1;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public LoadCinemaDetailsContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells re-entry apart from a new call; the low bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCinemaDetails(null, this);
    }
}
