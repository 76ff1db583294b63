/*
 * Holds the state of DispatchingSuspendLambda.dispatchFavourites between suspensions: one
 * CinemaViewModel2, a label and the last result. On resume it stores the result, sets label's sign
 * bit and calls dispatchFavourites(null, this) again.
 */
package app.cinemas;

import coroutines.Continuation;
import app.core.lambdas.DispatchingSuspendLambda;
import suspending.ContinuationImpl;

public final class ZoneSearchContinuation extends ContinuationImpl {
    public CinemaViewModel2 L$0;
    public int label;
    public Object result;
    public final DispatchingSuspendLambda this$0;

    public ZoneSearchContinuation(DispatchingSuspendLambda dispatchingSuspendLambda, Continuation continuation) {
        super(continuation);
        this.this$0 = dispatchingSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatchFavourites(null, this);
    }
}
