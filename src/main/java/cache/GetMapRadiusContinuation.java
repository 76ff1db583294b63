/*
 * Keeps the resume value for AppDataRepository.getMapRadius and calls that method again with this
 * object as its continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getMapRadius.
public final class GetMapRadiusContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetMapRadiusContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getMapRadius(this);
   }
}
