/*
 * Records the resume value for AppDataRepository.isMgenShowInAccount, then re-enters that method
 * with this object as its continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.isMgenShowInAccount.
public final class IsMgenShowInAccountContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public IsMgenShowInAccountContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set by this OR, leaving the low 31 bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.isMgenShowInAccount(this);
   }
}
