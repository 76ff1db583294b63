package app.cinema;

import events.GenreListState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public ScheduleSyncHandler L$0;
    public GenreListState L$1;
    public int label;
    public Object result;
    public final ScheduleSyncHandler this$0;

    public ValidateContinuation(ScheduleSyncHandler scheduleSyncHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = scheduleSyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleRequest with null as its first argument; this class never writes L$0 or
        // L$1 itself.
        return this.this$0.handleRequest(null, this);
    }
}
