package app.cinema;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectContinuation extends ContinuationImpl {
    public BaseRequestHandler L$0;
    public int label;
    public Object result;
    public final BaseRequestHandler this$0;

    public SelectContinuation(BaseRequestHandler baseRequestHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters the static runPipeline for the same handler
        // and continuation.
        return BaseRequestHandler.runPipeline(this.this$0, this);
    }
}
