/*
 * Holds the state of CinemaSearchUseCase.refreshData between suspensions: two locals, a label and
 * the last result. On resume it stores the result, sets label's sign bit and calls refreshData
 * again with itself.
 */
package app.cinemas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class CinemaFilterContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final CinemaSearchUseCase this$0;

    public CinemaFilterContinuation(CinemaSearchUseCase cinemaSearchUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = cinemaSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshData(this);
    }
}
