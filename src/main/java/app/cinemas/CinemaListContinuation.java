/*
 * Holds the state of CinemaSearchUseCase.refreshFilters between suspensions: one local, a label
 * and the last result. On resume it stores the result, sets label's sign bit and calls
 * refreshFilters again with itself.
 */
package app.cinemas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class CinemaListContinuation extends ContinuationImpl {
    public CinemaSearchUseCase L$0;
    public int label;
    public Object result;
    public final CinemaSearchUseCase this$0;

    public CinemaListContinuation(CinemaSearchUseCase cinemaSearchUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = cinemaSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshFilters(this);
    }
}
