/*
 * Payment view model that holds a payment model and, when asked, launches ConfirmPaidSuspend on
 * the IO dispatcher in the view model's scope. Like the card and QR flows, it maps emitEvent(i,
 * i2) to SeatMoved posted through the base state.
 */
package app.payment.flow;

import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.SeatMoved;
import app.repository.TicketRepository;
import app.repository.DataConfig;
import app.repository.PaymentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TrueMoneyPaymentFlow extends PaymentFlowBase {
    public PaymentModel paymentModel;
    public final PaymentRepository repository;
    public final TicketRepository settings;

    public TrueMoneyPaymentFlow(PaymentRepository repository, TicketRepository settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        // Only bookingCode gets an empty default; paymentModel stays null until set.
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        Object dispatchEvent = dispatchEvent(new SeatMoved(i, i2), continuation);
        if (dispatchEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dispatchEvent;
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirms the order as paid (ConfirmPaidSuspend) on IO in the view model's scope; the result
     * comes back through state.
     */
    public final void startPaymentConfirmation() {
        // The launched Job is discarded, so nothing here awaits or cancels it, and calling this
        // twice starts two confirmations. viewModelScope cancels them when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfirmPaidSuspend(this));
    }
}
