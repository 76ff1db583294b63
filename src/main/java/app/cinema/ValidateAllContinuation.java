/*
 * Resumes ProfileRequestHandler.updateUserName. invokeSuspend stores the resumed value in result,
 * sets the top bit of label, and calls updateUserName again with a null argument and this object.
 * L$1 is typed for a QueryViewEvent.
 */
package app.cinema;

import events.QueryViewEvent;

public final class ValidateAllContinuation extends hu.c_2 {
    public ProfileRequestHandler L$0;
    public QueryViewEvent L$1;
    public int label;
    public Object result;
    public final ProfileRequestHandler this$0;

    public ValidateAllContinuation(ProfileRequestHandler profileRequestHandler, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = profileRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateUserName(null, this);
    }
}
