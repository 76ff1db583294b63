/*
 * Suspension record for SeatSelectionViewModel.createOrder, with a list slot and a ShowTimeModel
 * slot beside the view model; a resume hands the result back to createOrder through this object.
 */
package app.booking.seat;

import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateOrderContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public List L$1;
    public ShowTimeModel L$2;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public CreateOrderContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE flags re-entry without disturbing the step number held in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createOrder(null, this);
    }
}
