package app.payment.flow;


import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.SeatMoved;
import app.repository.TicketRepository;
import app.repository.DataConfig;
import app.repository.PaymentRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class VoucherPaymentFlow extends PaymentFlowBase {
    public PaymentModel paymentModel;
    public String voucherCode;
    public final PaymentRepository repository;
    public final TicketRepository settings;
    public String voucherMessage;
    /** The customer's email and mobile number, copied from the screen's arguments. */
    public String email;
    public String mobileNumber;

    public VoucherPaymentFlow(PaymentRepository repository, TicketRepository settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
        // voucherCode and voucherMessage start empty, not null.
        this.voucherCode = "";
        this.voucherMessage = "";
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
     * Returns at once without waiting. ConfirmFailedSuspend runs later on Dispatchers.getIO(), in
     * the scope taken from this view model.
     */
    public final void launchVoucherSubmit() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfirmFailedSuspend(this));
    }

    /** Confirms the payment: the order's status check of launchVoucherSubmit. */
    public final void startPaymentConfirmation() {
        launchVoucherSubmit();
    }

    /** Confirms the payment once the wallet app or the web page reported success. */
    public final void confirmPayment() {
        launchVoucherSubmit();
    }

    /**
     * The screen's check button: asks for the order's state now, as launchVoucherSubmit does, and
     * returns the launched job.
     */
    public final Job getWalletState() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        return BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfirmFailedSuspend(this));
    }
}
