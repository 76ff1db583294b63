package app.payment.flow;

import androidx.lifecycle.c1_2;

import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import concurrency.AppDispatchers;
import kotlin.Unit;
import coroutines.Continuation;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.SeatMoved;
import launcher.CoroutineLauncher;
import repository.ConfigStore;
import app.repository.DataConfig;
import repository.FenleBexCodeBinding;
import scope.ViewModelScope;
import suspension.CoroutineSingletons;

public final class VoucherPaymentFlow extends PaymentFlowBase {
    public PaymentModel paymentModel;
    public String voucherCode;
    public final FenleBexCodeBinding repository;
    public final ConfigStore settings;
    public String voucherMessage;

    public VoucherPaymentFlow(FenleBexCodeBinding repository, ConfigStore settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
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
     * Returns at once without waiting. ConfirmFailedSuspend runs later on AppDispatchers.io, in
     * the scope taken from this view model.
     */
    public final void launchVoucherSubmit() {
        ViewModelScope viewModelScope = c1_2.e(this);
        CoroutineLauncher.launch(viewModelScope, AppDispatchers.io, null, new ConfirmFailedSuspend(this, null), 2);
    }
}
