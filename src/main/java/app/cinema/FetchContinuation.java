/*
 * Resumes BaseRequestHandler.handleFetchRequest. invokeSuspend stores the resumed value in value
 * rather than in result, sets label's top bit, and calls handleFetchRequest again with a null
 * argument and this object.
 */
package app.cinema;

public final class FetchContinuation extends hu.c_2 {
    public BaseRequestHandler L$0;
    public Object L$1;
    public int label;
    public final BaseRequestHandler this$0;
    public Object value;

    public FetchContinuation(BaseRequestHandler baseRequestHandler, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleFetchRequest(null, this);
    }
}
