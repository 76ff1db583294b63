/*
 * Resumes CinemaSyncTask.run. invokeSuspend records the resumed value in result, sets label's top
 * bit, and calls run again with this object as its continuation.
 */
package app.cinema;

public final class ProcessContinuation extends hu.c_2 {
    public CinemaSyncTask L$0;
    public int label;
    public Object result;
    public final CinemaSyncTask this$0;

    public ProcessContinuation(CinemaSyncTask cinemaSyncTask, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = cinemaSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
