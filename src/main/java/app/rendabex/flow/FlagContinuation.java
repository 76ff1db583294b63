/*
 * Carries resumption state for ShowtimeViewModel.retrieveMovieDetail: label tracks the step,
 * result receives the resumed value, and invokeSuspend calls retrieveMovieDetail again with a null
 * first argument and this object.
 */
package app.rendabex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public int label;
    public final ShowtimeViewModel outer;
    public Object result;
    public ShowtimeViewModel viewModel;

    public FlagContinuation(ShowtimeViewModel showtimeViewModel, Continuation continuation) {
        super(continuation);
        this.outer = showtimeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.retrieveMovieDetail(null, this);
    }
}
