/*
 * Stores the value a suspended AppDataRepository.getAdsScreenBySlot resumes with, then calls it
 * again with a null slot argument and itself as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getAdsScreenBySlot.
public final class GetAdsScreenBySlotContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetAdsScreenBySlotContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the sign bit, so the low 31 bits of label survive.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getAdsScreenBySlot(null, this);
   }
}
