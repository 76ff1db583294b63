/*
 * Stores the value a suspended AppDataRepository.getKioskExpirationTime resumes with, then
 * re-enters that method with this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getKioskExpirationTime.
public final class GetKioskExpirationTimeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetKioskExpirationTimeContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, so the low 31 bits of label survive.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getKioskExpirationTime(this);
   }
}
