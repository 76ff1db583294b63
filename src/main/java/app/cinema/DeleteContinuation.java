/*
 * Resumes BaseRequestHandler.handleSaveRequest. invokeSuspend stores the resumed value in result,
 * sets the top bit of label, and calls handleSaveRequest again with a null request and this
 * object. L$0 and L$1 are open slots for a handler and a RefreshTokenAction.
 */
package app.cinema;

import events.RefreshTokenAction;

public final class DeleteContinuation extends hu.c_2 {
    public BaseRequestHandler L$0;
    public RefreshTokenAction L$1;
    public int label;
    public Object result;
    public final BaseRequestHandler this$0;

    public DeleteContinuation(BaseRequestHandler baseRequestHandler, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleSaveRequest(null, this);
    }
}
