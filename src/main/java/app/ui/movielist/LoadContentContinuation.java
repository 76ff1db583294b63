/*
 * Saves the suspended state of MovieListViewModel.loadContent between suspensions, including a
 * Locale and a Serializable value kept across them. Resuming records the result and calls
 * loadContent again with this continuation, so it can restore those values.
 */
package app.ui.movielist;

import java.io.Serializable;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MovieListViewModel viewModel;
    public MovieListViewModel source;
    public Locale locale;
    public Serializable value;

    public LoadContentContinuation(MovieListViewModel movielistviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = movielistviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of this continuation
        label |= 0x80000000;
        return viewModel.loadContent(null, null, this);
    }
}
