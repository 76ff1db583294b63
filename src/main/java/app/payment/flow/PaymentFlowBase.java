/*
 * Shared base for the payment view models. Each subclass maps emitEvent(i, i2) to a concrete event
 * and hands it to dispatchEvent, which posts it to state. The rest of the flow is common: retry
 * count, start time, booking code and a collecting job live here for subclasses to use. process
 * returns Unit without doing anything.
 */
package app.payment.flow;

import app.base.fragment.ContactProvider;
import app.base.fragment.ListState;
import kotlin.Unit;
import app.ui.dialog.DialogCallbacks;
import app.base.fragment.BaseViewModel;
import app.repository.DataConfig;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public abstract class PaymentFlowBase extends BaseViewModel {
    public Job collectJob;
    public int retryCount;
    public long startTime;
    public String bookingCode;
    /**
     * The payment screens observe the events this view model emits here.
     */
    public final ListState state = new ListState();

    public PaymentFlowBase(DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
    }

    /**
     * The subclass picks the event type. Its return is Unit, or COROUTINE_SUSPENDED when
     * dispatching suspends.
     */
    public abstract Object emitEvent(int i, int i2, Continuation continuation);

    /**
     * Hands the event to the observing screen; callable from any thread.
     */
    public final void emitEvent(ContactProvider event) {
        this.state.postValue(event);
    }

    /**
     * Posts at once via emitEvent and returns Unit without suspending, ignoring the continuation.
     */
    public final Object dispatchEvent(ContactProvider event, Continuation continuation) {
        emitEvent(event);
        return Unit.INSTANCE;
    }

    @Override // app.base.fragment.BaseViewModel
    public Object process(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
