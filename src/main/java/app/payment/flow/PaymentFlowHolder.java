package app.payment.flow;

import app.ui.dialog.DialogCallbacks;
import app.base.fragment.AuthViewModel;
import repository.ConfigStore;
import app.repository.DataConfig;
import repository.FenleBexCodeBinding;

/**
 * An AuthViewModel that keeps the booking repository and config store. It adds no behaviour of its
 * own.
 */
public final class PaymentFlowHolder extends AuthViewModel {
    public final FenleBexCodeBinding bookingRepository;
    public final ConfigStore configStore;

    public PaymentFlowHolder(FenleBexCodeBinding bookingRepository, ConfigStore configStore, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        this.bookingRepository = bookingRepository;
        this.configStore = configStore;
    }
}
