/*
 * Saves the suspended state of MovieListViewModel.loadMovieList, which needs only a label and the
 * latest result. Resuming records the result and re-enters loadMovieList with this object so the
 * load can continue.
 */
package app.ui.movielist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMovieListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MovieListViewModel viewModel;
    public MovieListViewModel source;

    public LoadMovieListContinuation(MovieListViewModel movielistviewmodel, Continuation continuation) {
        super(continuation);
        viewModel = movielistviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of this continuation
        label |= 0x80000000;
        return viewModel.loadMovieList(null, this);
    }
}
