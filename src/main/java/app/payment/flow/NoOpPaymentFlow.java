/*
 * Payment view model whose emitEvent override ignores its two ints and posts nothing. Like the
 * other flows, it still holds the repository, the ticket store and a payment model.
 */
package app.payment.flow;

import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.repository.TicketRepository;
import app.repository.DataConfig;
import app.repository.PaymentRepository;
import kotlin.coroutines.Continuation;

public final class NoOpPaymentFlow extends PaymentFlowBase {
    public PaymentModel paymentModel;
    public final PaymentRepository repository;
    public final TicketRepository settings;

    public NoOpPaymentFlow(PaymentRepository repository, TicketRepository settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        // Returns Unit at once. Observers of state see nothing from this override, though the base
        // emitEvent(ContactProvider) can still post.
        return Unit.INSTANCE;
    }
}
