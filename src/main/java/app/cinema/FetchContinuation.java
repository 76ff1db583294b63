package app.cinema;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public BaseRequestHandler L$0;
    public Object L$1;
    public int label;
    public final BaseRequestHandler this$0;
    public Object value;

    public FetchContinuation(BaseRequestHandler baseRequestHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resumed value goes into value, not result; handleFetchRequest then runs again
        // with a null first argument.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleFetchRequest(null, this);
    }
}
