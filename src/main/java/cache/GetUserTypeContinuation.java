/*
 * Stores the value AppDataRepository.getUserType resumes with, then re-enters that method with
 * this object as its continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getUserType.
public final class GetUserTypeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetUserTypeContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getUserType(this);
   }
}
