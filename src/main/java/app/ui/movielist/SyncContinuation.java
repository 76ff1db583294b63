/*
 * Saves the suspended state of MovieDetailLoader.sync, meaning its SyncParams, label and last
 * result. Resuming stores the result and re-enters sync with this object as the continuation, so
 * sync can continue from its saved state.
 */
package app.ui.movielist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import movieparams.SyncParams;

public final class SyncContinuation extends ContinuationImpl {
    public SyncParams params;
    public int label;
    public Object result;
    public final MovieDetailLoader loader;
    public MovieDetailLoader source;

    public SyncContinuation(MovieDetailLoader moviedetailloader, Continuation continuation) {
        super(continuation);
        loader = moviedetailloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of this continuation
        label |= 0x80000000;
        return loader.sync(null, this);
    }
}
