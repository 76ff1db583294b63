/*
 * Records the value AppDataRepository.getGuestUserId resumes with, then calls that method again,
 * passing this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getGuestUserId.
public final class GetGuestUserIdContinuation extends ContinuationImpl {
   public AppDataRepository currentRepository;
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetGuestUserIdContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set by OR with Integer.MIN_VALUE; the low 31 bits of label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getGuestUserId(this);
   }
}
