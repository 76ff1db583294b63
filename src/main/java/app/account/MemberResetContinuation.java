/*
 * Resume record for PackageViewModel.loadPackages. The resumed value is saved in result and label
 * is marked with its sign bit. loadPackages is then called again on owner with this continuation,
 * and its return value is passed back.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberResetContinuation extends ContinuationImpl {

    public MemberResetContinuation(PackageViewModel packageViewModel, Continuation continuation) {
        super(continuation);
        this.owner = packageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadPackages(this);
    }

    public final PackageViewModel owner;
    public PackageViewModel repo;
    public Object result;
    public int label;
}
