/*
 * Resumes ShowtimeLoader.fetchItems. invokeSuspend keeps the resumed value in result, sets the top
 * bit of label, and passes this object back to fetchItems, which takes the continuation as its
 * only argument.
 */
package app.cinema;

public final class LoadMembersContinuation extends hu.c_2 {
    public ShowtimeLoader L$0;
    public int label;
    public Object result;
    public final ShowtimeLoader this$0;

    public LoadMembersContinuation(ShowtimeLoader showtimeLoader, fu.e_2 continuation) {
        super(continuation);
        this.this$0 = showtimeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchItems(this);
    }
}
