/*
 * Continuation used by SeatSelectionViewModel.cancelOrder, with an OrderModel slot; invokeSuspend
 * saves the incoming result and calls cancelOrder again on the view model held in this$0.
 */
package app.booking.seat;

import com.dalnovex.majorcineplex.domain.models.OrderModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderModelContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public OrderModel L$1;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public OrderModelContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label separates a resumption from a fresh call, and the step bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelOrder(this);
    }
}
