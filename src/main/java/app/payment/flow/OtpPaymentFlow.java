package app.payment.flow;

import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.watchlist.event.RatingChanged;
import repository.ConfigStore;
import app.repository.DataConfig;
import repository.FenleBexCodeBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OtpPaymentFlow extends PaymentFlowBase {
    public final FenleBexCodeBinding repository;
    public final ConfigStore settings;
    public String otpCode;

    public OtpPaymentFlow(FenleBexCodeBinding repository, ConfigStore settings, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingCode = "";
        this.repository = repository;
        this.settings = settings;
        // otpCode starts empty, not null.
        this.otpCode = "";
    }

    @Override // app.payment.flow.PaymentFlowBase
    public final Object emitEvent(int i, int i2, Continuation continuation) {
        Object dispatchEvent = dispatchEvent(new RatingChanged(i, i2), continuation);
        if (dispatchEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dispatchEvent;
        }
        return Unit.INSTANCE;
    }
}
