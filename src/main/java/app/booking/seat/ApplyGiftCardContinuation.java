/*
 * Keeps the suspended state of SeatSelectionViewModel.applyGiftCard, with room for the view model
 * and two strings; resuming routes the incoming result back into applyGiftCard on the same view
 * model.
 */
package app.booking.seat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyGiftCardContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public String L$1;
    public String L$2;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public ApplyGiftCardContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells a resumption apart from a first call, while the lower bits
        // keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyGiftCard(null, null, this);
    }
}
