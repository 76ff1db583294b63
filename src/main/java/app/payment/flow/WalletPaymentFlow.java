/*
 * Payment view model for a card-entry wallet flow. It keeps a payment token, a price, an email and
 * a card number pattern, and exposes a card form state built on demand. emitEvent(i, i2) posts
 * ActionReordered. That is a different event type from the SeatMoved that most sibling flows use.
 */
package app.payment.flow;

import app.payment.card.CardFormState;
import kotlin.Lazy;
import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.ActionReordered;
import kotlin.LazyKt;
import regex.CardNumberRegex;
import app.repository.TicketRepository;
import app.repository.DataConfig;
import app.repository.PaymentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WalletPaymentFlow extends PaymentFlowBase {
    public String paymentToken;
    /**
     * price is a primitive double that defaults to 0.0, and the constructor does not set it.
     */
    public double price;
    public final PaymentRepository repository;
    public final TicketRepository settings;
    public String email;
    public CardNumberRegex cardNumberRegex;
    public final Lazy stateLazy;

    public WalletPaymentFlow(PaymentRepository repository, TicketRepository settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
        // email starts empty, while paymentToken and cardNumberRegex stay null until assigned.
        this.email = "";
        // The card form state is built lazily from PaymentInfoFactory.INSTANCE on the first
        // getCardFormState call, not in this constructor.
        this.stateLazy = LazyKt.lazy(PaymentInfoFactory.INSTANCE);
    }

    public final CardFormState getCardFormState() {
        // Later calls return the same cached instance, so changes to the form state last for the
        // view model's life. kotlin.LazyKt.lazy synchronizes the first build across threads.
        return (CardFormState) this.stateLazy.getValue();
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        // With dispatchEvent as shown, this returns Unit after posting the event.
        Object dispatchEvent = dispatchEvent(new ActionReordered(i, i2), continuation);
        if (dispatchEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dispatchEvent;
        }
        return Unit.INSTANCE;
    }
}
