/*
 * Records the resume value for AppDataRepository.getUserSettings and calls that method again with
 * this object as the continuation.
 */
package cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AppDataRepository.getUserSettings.
public final class GetUserSettingsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppDataRepository repository;

   public GetUserSettingsContinuation(AppDataRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set by OR with Integer.MIN_VALUE, so the low 31 bits of label stay
      // intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getUserSettings(this);
   }
}
