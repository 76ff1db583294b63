/*
 * Carries resumption state for ShowtimeViewModel.fetchPromotionShowtime: label tracks the step,
 * selectedEvent can hold a PromotionSelectedEvent across a suspension, and invokeSuspend stores
 * the resumed value before re-entering fetchPromotionShowtime with a null argument and this
 * object.
 */
package app.rendabex.flow;

import app.showtimes.PromotionSelectedEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OverlayContinuation extends ContinuationImpl {
    public int label;
    public final ShowtimeViewModel outer;
    public Object result;
    public PromotionSelectedEvent selectedEvent;
    public ShowtimeViewModel viewModel;

    public OverlayContinuation(ShowtimeViewModel showtimeViewModel, Continuation continuation) {
        super(continuation);
        this.outer = showtimeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPromotionShowtime(null, this);
    }
}
