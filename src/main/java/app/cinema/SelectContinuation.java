/*
 * Resumes BaseRequestHandler.runPipeline. invokeSuspend stores the resumed value in result, sets
 * the top bit of label, and calls the static runPipeline with the owning handler and this object.
 */
package app.cinema;

public final class SelectContinuation extends hu.c_2 {
    public BaseRequestHandler L$0;
    public int label;
    public Object result;
    public final BaseRequestHandler this$0;

    public SelectContinuation(BaseRequestHandler baseRequestHandler, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = baseRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseRequestHandler.runPipeline(this.this$0, this);
    }
}
