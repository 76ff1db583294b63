/*
 * Records the resume value for AppDataRepository.getMinVersion and re-enters that method, passing
 * this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getMinVersion.
public final class GetMinVersionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetMinVersionContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set here, so the low 31 bits of label are unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getMinVersion(this);
   }
}
