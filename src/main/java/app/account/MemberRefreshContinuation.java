/*
 * Resume record for ReloadHandler.reload. It stores the resumed value and ORs the sign bit into
 * label, so a label of 1 becomes 0x80000001 with its low bits intact. It then calls reload with
 * itself.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberRefreshContinuation extends ContinuationImpl {

    public MemberRefreshContinuation(ReloadHandler reloadHandler, Continuation continuation) {
        super(continuation);
        this.owner = reloadHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.reload(this);
    }

    public final ReloadHandler owner;
    public ReloadHandler repo;
    public Object result;
    public int label;
}
