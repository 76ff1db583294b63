/*
 * Keeps the resume value for AppDataRepository.getAdsScreens, then re-enters that method with this
 * object as its continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getAdsScreens.
public final class GetAdsScreensContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetAdsScreensContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getAdsScreens(this);
   }
}
