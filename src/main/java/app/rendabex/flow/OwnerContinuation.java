/*
 * Carries resumption state for ShowtimeViewModel.retrieveLocation: label tracks the step, result
 * takes the resumed value, and invokeSuspend re-enters retrieveLocation with this object as its
 * only argument.
 */
package app.rendabex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public final ShowtimeViewModel outer;
    public Object result;
    public ShowtimeViewModel owner;
    public ShowtimeViewModel viewModel;

    public OwnerContinuation(ShowtimeViewModel showtimeViewModel, Continuation continuation) {
        super(continuation);
        this.outer = showtimeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.retrieveLocation(this);
    }
}
