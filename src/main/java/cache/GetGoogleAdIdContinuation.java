/*
 * Saves the resume value for AppDataRepository.getGoogleAdId, then calls that method again with
 * this object as its continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getGoogleAdId.
public final class GetGoogleAdIdContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetGoogleAdIdContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getGoogleAdId(this);
   }
}
