package app.payment.flow;


import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.PosterZoomed;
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

public final class CardConfirmPaymentFlow extends PaymentFlowBase {
    public String cardNumber;
    public String expiry;
    public String cvv;
    public boolean confirmed;
    public PaymentModel paymentModel;
    public final PaymentRepository repository;
    public final TicketRepository settings;
    /** The screen's title and the customer's email and mobile number, copied from its arguments. */
    public String title;
    public String email;
    public String mobileNumber;
    /**
     * Whether the payment request was made (the payment created); the screen submits it only while
     * this is false.
     */
    public Boolean isRequested = Boolean.FALSE;

    public CardConfirmPaymentFlow(PaymentRepository repository, TicketRepository settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
        // The card fields start empty, and confirmed starts false.
        this.cardNumber = "";
        this.expiry = "";
        this.cvv = "";
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        Object dispatchEvent = dispatchEvent(new PosterZoomed(i, i2), continuation);
        if (dispatchEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dispatchEvent;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns immediately. CheckOrderStatusContinuation runs later on Dispatchers.getIO(), in the
     * scope taken from this view model.
     */
    public final void launchConfirm() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckOrderStatusContinuation(this));
    }

    /** Same flag as isRequested, set once the payment request succeeded. */
    public final boolean isPaymentCreated() {
        return Boolean.TRUE.equals(this.isRequested);
    }

    public final void setPaymentCreated(boolean created) {
        this.isRequested = created;
    }

    /** Confirms the payment: the order's status check of launchConfirm. */
    public final void startPaymentConfirmation() {
        launchConfirm();
    }

    /**
     * The screen's check button: asks for the order's state now, as launchConfirm does, and
     * returns the launched job.
     */
    public final Job getWalletState() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        return BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckOrderStatusContinuation(this));
    }
}
