/*
 * Turns emitEvent(i, i2) into a SeatMoved event posted through the base class's state, the same
 * mapping that several sibling flows use.
 */
package app.payment.flow;

import app.ui.dialog.DialogCallbacks;
import app.repository.TicketRepository;
import app.repository.DataConfig;
import app.repository.PaymentRepository;
import app.watchlist.event.SeatMoved;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.base.fragment.AuthViewModel;

/**
 * Payment view model of the success screen: keeps the payment repository, the ticket store and the
 * order being looked up.
 */
public final class PaymentFlowHolder extends PaymentFlowBase {
    public final PaymentRepository repository;
    public final TicketRepository settings;
    public String orderId;

    public PaymentFlowHolder(PaymentRepository repository, TicketRepository settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
        // orderId and bookingCode both start as empty strings and stay so until a caller assigns
        // them.
        this.orderId = "";
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        // dispatchEvent returns Unit after posting, so this returns Unit in practice.
        Object dispatchEvent = dispatchEvent(new SeatMoved(i, i2), continuation);
        if (dispatchEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dispatchEvent;
        }
        return Unit.INSTANCE;
    }
}
