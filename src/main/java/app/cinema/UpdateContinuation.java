/*
 * Resumes ProfileRequestHandler.fetchUserName. invokeSuspend stores the resumed value in result,
 * sets the top bit of label, and calls fetchUserName again with this object. L$0 and L$1 are slots
 * for a handler and an ApiResult.
 */
package app.cinema;

import app.error.ApiResult;

public final class UpdateContinuation extends hu.c_2 {
    public ProfileRequestHandler L$0;
    public ApiResult L$1;
    public int label;
    public Object result;
    public final ProfileRequestHandler this$0;

    public UpdateContinuation(ProfileRequestHandler profileRequestHandler, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = profileRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserName(this);
    }
}
