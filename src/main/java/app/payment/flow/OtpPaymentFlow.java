/*
 * Payment view model for a one-time-code step. It keeps the entered code in otpCode and reports
 * emitEvent(i, i2) as a RatingChanged event through the base class's state.
 */
package app.payment.flow;

import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.RatingChanged;
import app.repository.TicketRepository;
import app.repository.DataConfig;
import app.repository.PaymentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OtpPaymentFlow extends PaymentFlowBase {
    public final PaymentRepository repository;
    public final TicketRepository settings;
    public String otpCode;

    public OtpPaymentFlow(PaymentRepository repository, TicketRepository settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
        // otpCode starts empty, as bookingCode does, so it is not null before any input.
        this.otpCode = "";
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        // The card, QR and holder flows post SeatMoved, but this flow posts RatingChanged with the
        // same two ints.
        Object dispatchEvent = dispatchEvent(new RatingChanged(i, i2), continuation);
        if (dispatchEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dispatchEvent;
        }
        return Unit.INSTANCE;
    }
}
