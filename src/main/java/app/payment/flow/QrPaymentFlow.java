/*
 * Payment view model for a QR payment. It keeps the payment model, the QR image, a reference, a
 * message and the customer's contacts. startPaymentConfirmation launches PaymentConfirmCoroutine
 * on the IO dispatcher in the view model's scope. emitEvent(i, i2) posts SeatMoved through the
 * base state.
 */
package app.payment.flow;

import android.graphics.Bitmap;

import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.SeatMoved;
import app.repository.TicketRepository;
import app.repository.DataConfig;
import app.repository.PaymentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QrPaymentFlow extends PaymentFlowBase {
    public PaymentModel paymentModel;
    /**
     * qrBitmap is not set in the constructor, so it is null until assigned.
     */
    public Bitmap qrBitmap;
    public final PaymentRepository repository;
    public final TicketRepository settings;
    public String reference;
    public String message;
    /** The customer's email and mobile number, copied from the screen's arguments. */
    public String email;
    public String mobileNumber;

    public QrPaymentFlow(PaymentRepository repository, TicketRepository settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
        // reference and message start empty, as bookingCode does. paymentModel, qrBitmap, email
        // and mobileNumber stay null until set.
        this.reference = "";
        this.message = "";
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
     * Asks the backend for the order's status (PaymentConfirmCoroutine) on IO in the view model's
     * scope; the result comes back through state.
     */
    public final void startPaymentConfirmation() {
        // A new PaymentConfirmCoroutine is built per launch, and the returned Job is not kept.
        // Repeated calls therefore run checks side by side, and only the view model's scope
        // cancels them when it is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentConfirmCoroutine(this).run(continuation));
    }
}
