/*
 * Holds the state of CinemaViewModel3.loadCinemas between suspensions: one view model reference, a
 * label and the last result. On resume it stores the result, sets label's sign bit and calls
 * loadCinemas(null, this) again.
 */
package app.cinemas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ShowtimeContinuation extends ContinuationImpl {
    public CinemaViewModel3 L$0;
    public int label;
    public Object result;
    public final CinemaViewModel3 this$0;

    public ShowtimeContinuation(CinemaViewModel3 service, Continuation continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCinemas(null, this);
    }
}
