package app.payment.flow;

import concurrency.BaseMovieHomeBinding;
import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.base.fragment.BaseViewModel;
import app.repository.DataConfig;
import kotlin.coroutines.Continuation;

/**
 * Shared state for the payment view models. Every subclass shown sets bookingCode to an empty
 * string in its constructor.
 */
public abstract class PaymentFlowBase extends BaseViewModel {
    public BaseMovieHomeBinding collectJob;
    public int retryCount;
    public long startTime;
    public String bookingCode;

    public PaymentFlowBase(DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
    }

    /**
     * Each subclass turns the two ints into its own event type.
     */
    public abstract Object emitEvent(int i, int i2, Continuation continuation);

    @Override // app.base.fragment.BaseViewModel
    public Object process(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
