/*
 * Holds the state of a suspended resolveCardNumber call. Resuming stores the result, sets the top
 * bit of resultState without touching its lower bits, and calls
 * CardNumberResolver.resolveCardNumber again with this object as its continuation.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
   public CardNumberResolver savedResolver;
   public Object result;
   public int resultState;
   public final CardNumberResolver resolver;

   public SuspendStateContinuation(CardNumberResolver resolver, Continuation completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.resolver.resolveCardNumber(this);
   }
}
