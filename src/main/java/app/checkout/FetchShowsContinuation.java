/*
 * Carries the suspended state of CheckoutLoader.loadCheckout, with savedState, loaderRef and
 * repositoryRef as public slots; invokeSuspend records the result, sets the sign bit of label and
 * re-enters loadCheckout with null first and this as the continuation.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FetchShowsContinuation extends ContinuationImpl {
    public CheckoutLoader repositoryRef;
    public Object savedState;
    public CheckoutLoader loaderRef;
    public Object result;
    public int label;
    public final CheckoutLoader owner;

    public FetchShowsContinuation(CheckoutLoader this$0, Continuation continuation) {
      super(continuation);

      this.owner = this$0;
    }

    @Override
    public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return owner.loadCheckout(null, this);
    }
  }
