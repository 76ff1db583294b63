/*
 * Keeps the value a suspended AppDataRepository.isMpassEnableSubscription resumes with and calls
 * that method again with this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.isMpassEnableSubscription.
public final class IsMpassEnableSubscriptionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public IsMpassEnableSubscriptionContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the sign bit, so the low 31 bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.repository.isMpassEnableSubscription(this);
   }
}
