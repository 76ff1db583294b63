/*
 * Keeps the value a suspended AppDataRepository.isVisibleGoogleAd resumes with, then calls that
 * method again with this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.isVisibleGoogleAd.
public final class IsVisibleGoogleAdContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public IsVisibleGoogleAdContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the sign bit, leaving the low 31 bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.isVisibleGoogleAd(this);
   }
}
