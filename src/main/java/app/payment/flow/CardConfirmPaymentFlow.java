package app.payment.flow;

import androidx.lifecycle.c1_2;

import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import concurrency.AppDispatchers;
import kotlin.Unit;
import coroutines.Continuation;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.PosterZoomed;
import launcher.CoroutineLauncher;
import repository.ConfigStore;
import app.repository.DataConfig;
import repository.FenleBexCodeBinding;
import scope.ViewModelScope;
import suspension.CoroutineSingletons;

public final class CardConfirmPaymentFlow extends PaymentFlowBase {
    public String cardNumber;
    public String expiry;
    public String cvv;
    public boolean confirmed;
    public PaymentModel paymentModel;
    public final FenleBexCodeBinding repository;
    public final ConfigStore settings;

    public CardConfirmPaymentFlow(FenleBexCodeBinding repository, ConfigStore settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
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
     * Returns immediately. CheckOrderStatusContinuation runs later on AppDispatchers.io, in the
     * scope taken from this view model.
     */
    public final void launchConfirm() {
        ViewModelScope viewModelScope = c1_2.e(this);
        CoroutineLauncher.launch(viewModelScope, AppDispatchers.io, null, new CheckOrderStatusContinuation(this, null), 2);
    }
}
