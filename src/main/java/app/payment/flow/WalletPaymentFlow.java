package app.payment.flow;

import app.payment.card.CardFormState;
import kotlin.Lazy;
import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.ActionReordered;
import kotlin.LazyKt;
import regex.BaseAdBinding;
import repository.ConfigStore;
import app.repository.DataConfig;
import repository.FenleBexCodeBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WalletPaymentFlow extends PaymentFlowBase {
    public String walletToken;
    public double amount;
    public final FenleBexCodeBinding repository;
    public final ConfigStore settings;
    public String walletId;
    public BaseAdBinding stateFlow;
    public final Lazy stateLazy;

    public WalletPaymentFlow(FenleBexCodeBinding repository, ConfigStore settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
        this.walletId = "";
        // The card form state is built lazily from PaymentInfoFactory.INSTANCE on the first
        // getWalletState call, not in this constructor.
        this.stateLazy = LazyKt.lazy(PaymentInfoFactory.INSTANCE);
    }

    /**
     * Every call returns the same lazily created value, cast to CardFormState.
     */
    public final CardFormState getWalletState() {
        return (CardFormState) this.stateLazy.getValue();
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        Object dispatchEvent = dispatchEvent(new ActionReordered(i, i2), continuation);
        if (dispatchEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dispatchEvent;
        }
        return Unit.INSTANCE;
    }
}
