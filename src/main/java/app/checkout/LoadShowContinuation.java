/*
 * Carries the suspended state of CheckoutLoader.syncOrder, with a CheckOrderStatus bundle and
 * repositoryRef as public slots; invokeSuspend records the result, sets the sign bit of label and
 * re-enters syncOrder with null as the first argument.
 */
package app.checkout;

import app.action.CheckOrderStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadShowContinuation extends ContinuationImpl {
    public CheckoutLoader repositoryRef;
    public CheckOrderStatus bundle;
    public Object result;
    public int label;
    public final CheckoutLoader owner;

    public LoadShowContinuation(CheckoutLoader this$0, Continuation continuation) {
      super(continuation);

      this.owner = this$0;
    }

    @Override
    public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return owner.syncOrder(null, this);
    }
  }
