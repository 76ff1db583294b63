/*
 * Resumes BaseRequestHandler.hasNoItems. invokeSuspend stores the resumed value in result, sets
 * label's top bit, and calls the static hasNoItems with the handler, a null argument and this
 * object.
 */
package app.cinema;

public final class RefreshContinuation extends hu.c_2 {
    public int label;
    public Object result;
    public final BaseRequestHandler this$0;

    public RefreshContinuation(BaseRequestHandler baseRequestHandler, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseRequestHandler.hasNoItems(this.this$0, null, this);
    }
}
