/*
 * Saves the value AppDataRepository.getMaxOrderRetryCount resumes with, then calls that method
 * again with this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getMaxOrderRetryCount.
public final class GetMaxOrderRetryCountContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetMaxOrderRetryCountContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit; the low 31 bits of label stay intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getMaxOrderRetryCount(this);
   }
}
