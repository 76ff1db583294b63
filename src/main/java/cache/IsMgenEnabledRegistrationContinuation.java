/*
 * Saves the value a suspended AppDataRepository.isMgenEnabledRegistration resumes with, then calls
 * that method again with this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.isMgenEnabledRegistration.
public final class IsMgenEnabledRegistrationContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public IsMgenEnabledRegistrationContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, so the low 31 bits of label survive.
      this.label |= Integer.MIN_VALUE;
      return this.repository.isMgenEnabledRegistration(this);
   }
}
