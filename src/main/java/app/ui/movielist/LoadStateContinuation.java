/*
 * Saves the suspended state of SessionViewModel.loadState, with one value and two view model
 * references kept between suspensions. Resuming stores the result and calls loadState again with
 * this object, letting it pick up after its last suspension.
 */
package app.ui.movielist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public Object result;
    public final SessionViewModel viewModel;
    public SessionViewModel target;
    public SessionViewModel source;

    public LoadStateContinuation(SessionViewModel sessionviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = sessionviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of this continuation
        label |= 0x80000000;
        return viewModel.loadState(this);
    }
}
