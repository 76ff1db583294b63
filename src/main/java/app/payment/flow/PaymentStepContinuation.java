/*
 * Resumption state for PaymentStatusCollector.fetchPaymentStatus. It stores the resumed value and
 * re-enters that method with itself as the continuation.
 */
package app.payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PaymentStepContinuation extends ContinuationImpl {
    public PaymentStatusCollector step;
    public String tag;
    public Object result;
    public int resultState;
    public final PaymentStatusCollector owner;

    public PaymentStepContinuation(PaymentStatusCollector paymentStatusCollector, Continuation continuation) {
        super(continuation);
        this.owner = paymentStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultState before re-entering fetchPaymentStatus with null and
        // this object. This is the flag Kotlin suspend state machines use to tell a resumed call
        // from a fresh one.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetchPaymentStatus(null, this);
    }
}
