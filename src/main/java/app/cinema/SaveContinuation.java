package app.cinema;

import events.ExchangeTokenAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public BaseRequestHandler L$0;
    public ExchangeTokenAction L$1;
    public int label;
    public Object result;
    public final BaseRequestHandler this$0;

    public SaveContinuation(BaseRequestHandler baseRequestHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes through handleDeleteRequest with null as the first argument; L$0 and L$1 are
        // never set in this class.
        return this.this$0.handleDeleteRequest(null, this);
    }
}
