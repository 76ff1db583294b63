/*
 * Saves the resume value for AppDataRepository.getShowTimeExpiration, then re-enters that method
 * with this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getShowTimeExpiration.
public final class GetShowTimeExpirationContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetShowTimeExpirationContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit; the low 31 bits of label stay as they
      // were.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getShowTimeExpiration(this);
   }
}
