/*
 * Keeps the suspended state of LocationProvider.fetchLocation between resumptions: the saved long
 * and references, the state label and the last result.
 */
package app.branch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareUrlContinuation extends ContinuationImpl {
    public long J$0;
    public LocationProvider L$0;
    public LocationProvider L$1;
    public int label;
    public Object result;
    public final LocationProvider this$0;

    public ShareUrlContinuation(LocationProvider locationProvider, Continuation continuation) {
        super(continuation);
        this.this$0 = locationProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption for fetchLocation, which
        // receives this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLocation(this);
    }
}
