/*
 * Continuation for SeatSelectionViewModel.confirmOrder, with slots for the view model, an object
 * and a boolean; every resume re-enters confirmOrder with false and this object.
 */
package app.booking.seat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public Object L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public BooleanContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is saved and label gets its sign bit before confirmOrder runs, so that call
        // sees both the delivered value and the resume flag.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmOrder(false, this);
    }
}
