/*
 * Stores the resume value for AppDataRepository.isShowHomeDiscounts and re-enters that method,
 * passing this object as its continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.isShowHomeDiscounts.
public final class IsShowHomeDiscountsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public IsShowHomeDiscountsContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit, so the low 31 bits of label stay
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.isShowHomeDiscounts(this);
   }
}
