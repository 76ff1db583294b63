/*
 * Keeps the suspended state of SeatSelectionViewModel.submitContactInfo, with two string slots and
 * an OrderModel slot; every resume records the result and re-enters submitContactInfo with this
 * continuation.
 */
package app.booking.seat;

import com.dalnovex.majorcineplex.domain.models.OrderModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderContinuation extends ContinuationImpl {
    public SeatSelectionViewModel L$0;
    public String L$1;
    public String L$2;
    public OrderModel L$3;
    public int label;
    public Object result;
    public final /* synthetic */ SeatSelectionViewModel this$0;

    public OrderContinuation(
            SeatSelectionViewModel seatSelectionViewModel,
            Continuation continuation) {
        super(continuation);
        this.this$0 = seatSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption; the step index in the lower bits stays as it
        // was.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitContactInfo(null, null, this);
    }
}
