/*
 * Holds the state of CinemaListViewModel.loadLocation between suspensions: two view model
 * references, one untyped local, a label and the last result. On resume it stores the result, sets
 * label's sign bit and calls loadLocation again with itself.
 */
package app.cinemas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapRouteContinuation extends ContinuationImpl {
    public CinemaListViewModel L$0;
    public Object L$1;
    public CinemaListViewModel L$2;
    public int label;
    public Object result;
    public final CinemaListViewModel this$0;

    public MapRouteContinuation(CinemaListViewModel cinemaListViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = cinemaListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CinemaListViewModel cinemaListViewModel = this.this$0;
        return cinemaListViewModel.loadLocation(this);
    }
}
