/*
 * Resumes ScheduleSyncHandler.handleRequest. invokeSuspend stores the resumed value in result,
 * sets the top bit of label, and calls handleRequest again with a null argument and this object.
 * L$1 is typed for a GenreListState.
 */
package app.cinema;

import events.GenreListState;

public final class ValidateContinuation extends hu.c_2 {
    public ScheduleSyncHandler L$0;
    public GenreListState L$1;
    public int label;
    public Object result;
    public final ScheduleSyncHandler this$0;

    public ValidateContinuation(ScheduleSyncHandler scheduleSyncHandler, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = scheduleSyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRequest(null, this);
    }
}
