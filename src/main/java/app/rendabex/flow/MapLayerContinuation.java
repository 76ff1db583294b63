/*
 * Carries resumption state for ShowtimeViewModel.fetchShowtimes: label tracks the step, event can
 * hold a ToggleEvent across a suspension, and invokeSuspend stores the resumed value before
 * re-entering fetchShowtimes with a null argument.
 */
package app.rendabex.flow;

import app.showtimes.ToggleEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapLayerContinuation extends ContinuationImpl {
    public ToggleEvent event;
    public int label;
    public final ShowtimeViewModel outer;
    public Object result;
    public ShowtimeViewModel viewModel;

    public MapLayerContinuation(ShowtimeViewModel showtimeViewModel, Continuation continuation) {
        super(continuation);
        this.outer = showtimeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchShowtimes(null, this);
    }
}
