/*
 * Holds the state of CinemaFilterUseCase.syncFilters between suspensions: two use case references,
 * a label and the last result. On resume it stores the result, sets label's sign bit and calls
 * syncFilters again with itself.
 */
package app.cinemas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SeatMapContinuation extends ContinuationImpl {
    public CinemaFilterUseCase L$0;
    public CinemaFilterUseCase L$1;
    public int label;
    public Object result;
    public final CinemaFilterUseCase this$0;

    public SeatMapContinuation(CinemaFilterUseCase cinemaFilterUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = cinemaFilterUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncFilters(this);
    }
}
