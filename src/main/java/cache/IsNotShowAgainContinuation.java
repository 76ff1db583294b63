/*
 * Records the value AppDataRepository.isNotShowAgain resumes with, then calls that method again
 * with this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.isNotShowAgain.
public final class IsNotShowAgainContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public IsNotShowAgainContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set by this OR; the low 31 bits of label survive.
      this.label |= Integer.MIN_VALUE;
      return this.repository.isNotShowAgain(this);
   }
}
