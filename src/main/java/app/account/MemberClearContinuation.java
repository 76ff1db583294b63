/*
 * Resume record for AccountViewModel.loadAccount. Each resume stores the incoming value in result,
 * ORs Integer.MIN_VALUE into label, and re-enters loadAccount with this object, passing back what
 * that call returns.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberClearContinuation extends ContinuationImpl {

    public MemberClearContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super(continuation);
        this.owner = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadAccount(this);
    }

    public final AccountViewModel owner;
    public AccountViewModel repo;
    public Object result;
    public int label;
}
