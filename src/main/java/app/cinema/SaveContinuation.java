/*
 * Resumes BaseRequestHandler.handleDeleteRequest. invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls handleDeleteRequest again with a null request and
 * this object. L$1 is typed for an ExchangeTokenAction.
 */
package app.cinema;

import events.ExchangeTokenAction;

public final class SaveContinuation extends hu.c_2 {
    public BaseRequestHandler L$0;
    public ExchangeTokenAction L$1;
    public int label;
    public Object result;
    public final BaseRequestHandler this$0;

    public SaveContinuation(BaseRequestHandler baseRequestHandler, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleDeleteRequest(null, this);
    }
}
