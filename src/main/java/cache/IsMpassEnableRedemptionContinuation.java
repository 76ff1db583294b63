/*
 * Stores the value AppDataRepository.isMpassEnableRedemption resumes with, then calls that method
 * again, passing this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.isMpassEnableRedemption.
public final class IsMpassEnableRedemptionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public IsMpassEnableRedemptionContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit; the low 31 bits of label stay unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.isMpassEnableRedemption(this);
   }
}
