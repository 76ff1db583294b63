/*
 * Holds the state of AuthViewModel.refreshIfUnauthorized$default between suspensions: two saved
 * locals, a label and the last result. Each resume stores the incoming result, sets label's sign
 * bit and calls that function again with this object.
 */
package app.base.fragment;

import coroutines.Continuation;
import suspending.ContinuationImpl;
import result.AddressResult;

public final class OrderConfirmContinuation extends ContinuationImpl {
    public AuthViewModel L$0;
    public AddressResult L$1;
    public int label;
    public Object result;
    public final AuthViewModel this$0;

    public OrderConfirmContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.refreshIfUnauthorized$default(this.this$0, null, this);
    }
}
