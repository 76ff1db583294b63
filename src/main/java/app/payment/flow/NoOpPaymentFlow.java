package app.payment.flow;

import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import repository.ConfigStore;
import app.repository.DataConfig;
import repository.FenleBexCodeBinding;
import kotlin.coroutines.Continuation;

public final class NoOpPaymentFlow extends PaymentFlowBase {
    public PaymentModel paymentModel;
    public final FenleBexCodeBinding repository;
    public final ConfigStore settings;

    public NoOpPaymentFlow(FenleBexCodeBinding repository, ConfigStore settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
