/*
 * Keeps the resume value for AppDataRepository.isFirstRun and calls that method again, passing
 * this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.isFirstRun.
public final class IsFirstRunContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public IsFirstRunContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the sign bit; the low 31 bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.repository.isFirstRun(this);
   }
}
